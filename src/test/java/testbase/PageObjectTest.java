/*
 * Checks PageObject against the example page, using one JavaScript-enabled HtmlUnit driver that is
 * registered for the test thread and shared by all tests. The tests cover the default wait, how
 * sheet values go into queries, when jQuery is injected, and the hand-off of a plan to JMeter.
 * That hand-off is seen only through lines added to jmeter.log in the working directory.
 */
package testbase;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import extensibility.InvokeJMeterBATCH;

public class PageObjectTest {

	private final String pageUrl = getClass().getResource("/example/page.html").toString();
	private HtmlUnitDriver driver;

	@BeforeClass
	public void openPage() {
		driver = new HtmlUnitDriver(true);
		WebDriverBase2.setThreadDriver(driver);
	}

	@AfterClass
	public void quit() {
		driver.quit();
	}

	@Test
	public void waitsTheShippedImplicitWaitIgnoringDriverErrors() throws Exception {
		PageObject page = new PageObject(driver, pageUrl);
		// The condition always throws WebDriverException, so the wait must ignore it and run until
		// it times out, which makes this test take about ten seconds.
		TimeoutException timeout = expectThrows(TimeoutException.class, () -> page._wait.until(d -> {
			throw new WebDriverException("not yet");
		}));
		assertTrue(timeout.getMessage().contains("tried for 10 second(s)"), timeout.getMessage());
	}

	@Test
	public void updateJQueryPutsSheetValueInPlaceOfDefault() throws Exception {
		HashMap<String, String> sheet = new HashMap<>();
		sheet.put("button", "btn1");
		PageObject page = new PageObject(driver, pageUrl, sheet);
		assertEquals(page.updateJQuery("#DEFAULT", "button"), "#btn1");
		assertEquals(page.updateJQueryUpper("#DEFAULT", "button"), "#BTN1");
		assertEquals(page.updateJQuery("#DEFAULT", "missing"), "#DEFAULT");
		assertEquals(page.updateJQueryUpper("#DEFAULT", "missing"), "#DEFAULT");
		// An empty query has no DEFAULT to replace and stays empty.
		assertEquals(page.updateJQuery("", "button"), "");

		HashMap<String, String> otherSheet = new HashMap<>();
		otherSheet.put("button", "btn2");
		// A second PageObject with another sheet must not change the first one's answers, so each
		// instance holds its own sheet.
		new PageObject(driver, pageUrl, otherSheet);
		assertEquals(page.updateJQuery("#DEFAULT", "button"), "#btn1");
	}

	@Test
	public void injectJQForcesJQueryOnlyOnThePageUrl() throws Exception {
		driver.get(pageUrl);
		// The driver shows pageUrl, so a PageObject for another URL leaves the page without
		// jQuery.
		new PageObject(driver, "http://localhost/other.html").injectJQ();
		assertEquals(((JavascriptExecutor) driver).executeScript("return typeof jQuery;"), "undefined");
		new PageObject(driver, pageUrl).injectJQ();
		assertEquals(((JavascriptExecutor) driver).executeScript("return typeof jQuery;"), "function");
	}

	@Test
	public void extendJMeterBATCHHandsThePlanToJMeter() throws Exception {
		// The log may already hold earlier runs, so counts are taken relative to its size at this
		// point.
		int runs = jmeterRuns().size();
		new PageObject(driver, pageUrl).extendJMeterBATCH();
		List<String> log = jmeterRuns();
		assertEquals(log.size(), runs + 1);
		assertTrue(log.get(runs).contains("ran the plan src/test/resources/jmeter/example.jmx"), log.get(runs));

		// A missing plan adds no line, while a slow plan still adds exactly one.
		new InvokeJMeterBATCH().launch("missing");
		assertEquals(jmeterRuns().size(), runs + 1);

		new InvokeJMeterBATCH().launch("slow");
		assertEquals(jmeterRuns().size(), runs + 2);
	}

	private static List<String> jmeterRuns() throws Exception {
		Path log = Path.of("jmeter.log");
		return Files.exists(log) ? Files.readAllLines(log) : List.of();
	}
}
