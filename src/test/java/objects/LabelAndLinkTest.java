/*
 * Checks Label and Link against the example page, which is opened once per class in a
 * JavaScript-enabled HtmlUnit driver that both tests share.
 */
package objects;

import static org.testng.Assert.assertEquals;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import reusable.Component;

public class LabelAndLinkTest {

	private HtmlUnitDriver driver;

	@BeforeClass
	public void openPage() {
		driver = new HtmlUnitDriver(true);
		driver.get(getClass().getResource("/example/page.html").toString());
	}

	@AfterClass
	public void quit() {
		driver.quit();
	}

	@Test
	public void answersFromThePage() {
		assertEquals(new Label(driver, "#name", null).labelExist(), Boolean.TRUE);
		assertEquals(new Link(driver, "#help", null).isVisible(), Boolean.FALSE);
		// An absent element gives FALSE, not an exception.
		assertEquals(new Label(driver, "#missing", null).labelExist(), Boolean.FALSE);
	}

	@Test
	public void searchesInsideTheParent() {
		// With a parent Component, the query is searched only under that parent, so the label is
		// found under #form but not under #help.
		assertEquals(new Label(driver, "label", new Component(driver, "#form", null)).labelExist(), Boolean.TRUE);
		assertEquals(new Label(driver, "label", new Component(driver, "#help", null)).labelExist(), Boolean.FALSE);
	}
}
