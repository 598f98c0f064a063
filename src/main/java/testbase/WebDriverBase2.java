package testbase;

import java.util.HashMap;

import org.openqa.selenium.WebDriver;

import utils.PropertyLoader;

public abstract class WebDriverBase2 {

	/**
	 * Each thread keeps its own driver, so parallel tests do not share one; it is null until set
	 * on that thread.
	 */
	private static ThreadLocal<WebDriver> threadDriver = new ThreadLocal<>();
	/**
	 * driverFamily, websiteUrl and fileSheet are plain statics shared by all threads; the last
	 * setter wins.
	 */
	protected static String driverFamily;
	public final static PropertyLoader property = new PropertyLoader(); 
	protected static String websiteUrl;
	protected static ThreadLocal<HashMap<String, String>> testCaseDataSet = new ThreadLocal<HashMap<String, String>>();
	protected static ThreadLocal<HashMap<String, String>> dbQueries = new ThreadLocal<HashMap<String, String>>();
	protected static String fileSheet;
	protected static ThreadLocal<String> stepFlag = new ThreadLocal<>();
	protected PageObject _pageObject;
		
//	Check to see if a test step has passed or failed
	public static String getStepFlag() {
		// Null on a thread that has not called setStepFlag.
		return stepFlag.get();
	}

	//Used to reset the step flag value before the test begins
	public static void setStepFlag(String flagValue) {
		System.out.println("Test case Fail flag: False");
		stepFlag.set(flagValue);
	}

	public static String getFileSheet() {
		return fileSheet;
	}

	public static void setFileSheet(String fileSheet) {
		WebDriverBase2.fileSheet = fileSheet;
	}

	//Get the sql queries of the current thread
	public static HashMap<String, String>  getDbQueries() {
		// Null on a thread that has not called setDbQueries.
		return dbQueries.get();
	}

	public static void setDbQueries(HashMap<String, String> _dbQueries) {
		dbQueries.set(_dbQueries);
	}

	public static void setdriverFamily(String browser) {
		WebDriverBase2.driverFamily = browser;
	}

	public static String getdriverFamily() {
		return driverFamily;
	}

	/**
	 * 
	 * @return driver
	 */	
	public static WebDriver getThreadDriver() {
		return threadDriver.get();
	}

	/**
	 * 
	 * Set the webdriver object of the current thread
	 * 
	 * @param driver
	 *            the webdriver object
	 */

	public static void setThreadDriver(WebDriver driver) {
		WebDriverBase2.threadDriver.set(driver);
	}
	
	public static HashMap<String, String>  getTestCaseDataSet() {
		return testCaseDataSet.get();
	}

	public static void setTestCaseDataSet(HashMap<String, String> _testCaseDataSet) {
		if (_testCaseDataSet != null){
			// A null argument is skipped, so any earlier data set on this thread stays in place.
			testCaseDataSet.set(_testCaseDataSet);
		}else{
			System.out.println("The current test case does not have any record of data associated");
		}
	}

}
