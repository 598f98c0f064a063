/*
 * Checks the three formats DateGenerator builds from a constructor taking day, month and year: two
 * month-first formats with zero-padded parts and one day, month-name, year format with no padding.
 */
package commonutil;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import org.testng.annotations.Test;

public class DateGeneratorTest {

	@Test
	public void padsSingleDigitDayAndMonth() {
		DateGenerator date = new DateGenerator(7, 3, 2015);
		assertEquals(date.getVEC2Date(), "03-07-2015");
		assertEquals(date.getPQDate(), "03/07/2015");
		assertEquals(date.getVEC1Date(), "7 March 2015");
	}

	@Test
	public void leavesTwoDigitDayAndMonthAlone() {
		DateGenerator date = new DateGenerator(25, 12, 2015);
		assertEquals(date.getVEC2Date(), "12-25-2015");
		assertEquals(date.getPQDate(), "12/25/2015");
		assertEquals(date.getVEC1Date(), "25 December 2015");
	}

	@Test
	public void padsOnlyTheSingleDigitPart() {
		// Each part is padded on its own: day 12 with month 3 pads only the month, and day 5 with
		// month 11 pads only the day.
		assertEquals(new DateGenerator(12, 3, 2015).getVEC2Date(), "03-12-2015");
		assertEquals(new DateGenerator(12, 3, 2015).getPQDate(), "03/12/2015");
		assertEquals(new DateGenerator(5, 11, 2015).getVEC2Date(), "11-05-2015");
		assertEquals(new DateGenerator(5, 11, 2015).getPQDate(), "11/05/2015");
	}

	@Test
	public void monthOutsideOneToTwelveHasNoName() {
		// Month 13 has no name, so the worded format prints null in its place and does not fail.
		DateGenerator date = new DateGenerator(1, 13, 2015);
		assertNull(date.getActualMonth(0));
		assertNull(date.getActualMonth(13));
		assertEquals(date.getVEC1Date(), "1 null 2015");
	}
}
