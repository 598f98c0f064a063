/*
 * Checks that WebDriverBase2 keeps the driver and the data set per thread. Another thread sees
 * null for both, and passing null does not clear a data set that is already set.
 */
package testbase;

import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertSame;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.testng.annotations.Test;

public class WebDriverBase2Test {

	@Test
	public void driverAndDataSetBelongToTheirThread() throws Exception {
		HtmlUnitDriver driver = new HtmlUnitDriver();
		HashMap<String, String> dataSet = new HashMap<>();
		WebDriverBase2.setThreadDriver(driver);
		WebDriverBase2.setTestCaseDataSet(dataSet);
		WebDriverBase2.setTestCaseDataSet(null);

		assertSame(WebDriverBase2.getThreadDriver(), driver);
		assertSame(WebDriverBase2.getTestCaseDataSet(), dataSet);
		// supplyAsync runs on a pool thread, not the test thread, so it sees nothing registered
		// here.
		assertNull(CompletableFuture.supplyAsync(WebDriverBase2::getThreadDriver).get());
		assertNull(CompletableFuture.supplyAsync(WebDriverBase2::getTestCaseDataSet).get());
		driver.quit();
	}
}
