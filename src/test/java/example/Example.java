/*
 * Drives the library end to end with a JavaScript-enabled HtmlUnit driver. It registers the driver
 * for the current thread, builds element queries from a data sheet and injects jQuery. It then
 * reads a label and a link, hands a plan to JMeter, and prints the last line of jmeter.log.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

import objects.Label;
import objects.Link;
import testbase.PageObject;
import testbase.WebDriverBase2;

/**
 * One short example of the library in use, as a test project calls it; the README says how to run
 * it. It opens page.html, shipped beside it, with one shown label and one hidden link.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		HtmlUnitDriver driver = new HtmlUnitDriver(true);
		WebDriverBase2.setThreadDriver(driver);
		String url = Example.class.getResource("page.html").toString();
		driver.get(url);
		System.out.println("Opened " + url);

		// Each sheet value replaces DEFAULT in a query, so #DEFAULT becomes #name for the label
		// and #help for the link.
		HashMap<String, String> sheet = new HashMap<>();
		sheet.put("label", "name");
		sheet.put("link", "help");
		PageObject page = new PageObject(driver, url, sheet);
		String labelQuery = page.updateJQuery("#DEFAULT", "label");
		String linkQuery = page.updateJQuery("#DEFAULT", "link");
		System.out.println("Label query: " + labelQuery + ", link query: " + linkQuery);

		// The PageObject holds the URL the driver already shows, so jQuery is added.
		page.injectJQ();
		System.out.println("jQuery in the page: " + ((JavascriptExecutor) driver).executeScript("return typeof jQuery;"));
		System.out.println("Label shown: " + new Label(driver, labelQuery, null).labelExist());
		System.out.println("Link shown: " + new Link(driver, linkQuery, null).isVisible());

		page.extendJMeterBATCH();
		List<String> log = Files.readAllLines(Path.of("jmeter.log"));
		System.out.println("Plan handed to JMeter, jmeter.log says: " + log.get(log.size() - 1));
		driver.quit();
	}
}
