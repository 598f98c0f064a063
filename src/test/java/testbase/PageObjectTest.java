package testbase;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

import java.util.HashMap;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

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
		assertEquals(page.updateJQuery("", "button"), "");
	}

	@Test
	public void injectJQForcesJQueryOnlyOnThePageUrl() throws Exception {
		driver.get(pageUrl);
		new PageObject(driver, "http://localhost/other.html").injectJQ();
		assertEquals(((JavascriptExecutor) driver).executeScript("return typeof jQuery;"), "undefined");
		new PageObject(driver, pageUrl).injectJQ();
		assertEquals(((JavascriptExecutor) driver).executeScript("return typeof jQuery;"), "function");
	}
}
