/*
 * Base for page objects, holding the driver, expected URL, an explicit wait and an optional sheet
 * map of test data. The updateJQuery methods fill the DEFAULT placeholder in a jQuery selector
 * with a sheet value. injectJQ uses the thread's driver from WebDriverBase2 and forces jQuery into
 * the page only when its current URL matches the stored one. extendJMeterBATCH passes a configured
 * test plan to InvokeJMeterBATCH.
 */
package testbase;

import extensibility.InvokeJMeterBATCH;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import utils.Conversion;
import utils.JSHelper;
import utils.PropertyLoader;

public class PageObject {

	private static final Logger logger = LoggerFactory.getLogger(PageObject.class);
	
	protected WebDriver _driver;
	protected String _url;
	protected WebDriverWait _wait;
	/**
	 * The sheet this page object was built with; null after the two-argument constructor.
	 */
	protected HashMap<String, String> _sheetMap = null;
	
	public final static PropertyLoader property = new PropertyLoader();

	public String getURL() {
		return _url;
	}
	
	public void setImplicitWait(int waitSec) {
		// The wait ignores WebDriverException, so a condition that throws one is retried until
		// waitSec seconds pass instead of failing at once.
		_wait = (WebDriverWait) new WebDriverWait(_driver, waitSec).ignoring(WebDriverException.class); 
	}
	
	public PageObject(WebDriver driver, String url) throws IOException {
		_driver = driver;
		_url = url;		
		// implicitWait must be an integer string; any other value makes Integer.parseInt throw
		// NumberFormatException out of the constructor.
		setImplicitWait(Conversion.StringToInt(property.loadProperty("implicitWait")));
	}
	
	public PageObject(WebDriver driver, String url, HashMap<String, String> sheetMap) throws IOException {
		_driver = driver;
		_url = url;	
		_sheetMap = sheetMap;
		setImplicitWait(Conversion.StringToInt(property.loadProperty("implicitWait")));
	}
	
	public void sync(int time){
		try {
			// time is in milliseconds; on interruption the flag is set again so callers further up
			// can still see it.
			Thread.sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	
	}		
	
	public String updateJQuery(String actualJQuery, String objKey){
		String queryStr = "";
		// An empty selector returns an empty string without touching the map.
		if (actualJQuery.length() > 0){
			try{
				// DEFAULT is read as a regex and the value as a replacement, so $ or a backslash
				// in the value is special; "#DEFAULT" with value "btn" gives "#btn". A null
				// _sheetMap, or a missing key when DEFAULT occurs, throws, and the catch returns
				// the selector unchanged.
				queryStr = actualJQuery.replaceAll("DEFAULT", _sheetMap.get(objKey));
			}catch(Exception e){
				logger.error("=====================================================");
				logger.error("Exception, not found key: " + objKey + " in the map...", Arrays.toString(e.getStackTrace()));
				logger.error("=====================================================");
				return actualJQuery;
			}
		}
	return queryStr;
	}
	
	public String updateJQueryUpper(String actualJQuery, String objKey){
		String queryStr = "";
		if (actualJQuery.length() > 0){
			try{
				// Same as updateJQuery, but the sheet value is upper-cased first, so "#DEFAULT"
				// with "btn" gives "#BTN".
				queryStr = actualJQuery.replaceAll("DEFAULT", _sheetMap.get(objKey).toUpperCase());
		
				
			}catch(Exception e){
				logger.error("=====================================================");
				logger.error("Exception, not found key: " + objKey + " in the map...", Arrays.toString(e.getStackTrace()));
				logger.error("=====================================================");
				return actualJQuery;
			}
		}
	return queryStr;
	}
	
    /**
     * Runs docReady with an empty callback after JSHelper's injection; any script error reaches
     * pageLoad's catch.
     */
    private void pageLoadJS(WebDriver driver) {
		JSHelper.injectOnLoadPage(driver);
		((JavascriptExecutor) driver)
				.executeScript("docReady(function(){});");
	}
    
    /**
     * Uses the thread's driver rather than _driver; the result is true only when its current URL
     * equals _url ignoring case.
     */
    private boolean pageLoad(){
		String url = null;
			try {
				pageLoadJS(WebDriverBase2.getThreadDriver());
				logger.info("Page loaded");
				url = WebDriverBase2.getThreadDriver().getCurrentUrl();
			} catch (Exception e) {
				// An exception here leaves url null, so pageLoad returns false and injectJQ skips
				// jQuery.
				logger.error("Error here");
				e.printStackTrace();
			}
			return url != null && url.toUpperCase().equalsIgnoreCase(_url);
    }
    
    public void injectJQ(){
    	logger.info("JS injection");
    	// jQuery is forced only after the URL check passes, so a redirect or a differing query
    	// string means nothing is injected.
    	if(pageLoad()){
    		JSHelper.forceJQ(WebDriverBase2.getThreadDriver());
    	}
    }

public void extendJMeterBATCH() throws IOException{
       InvokeJMeterBATCH jmo = new InvokeJMeterBATCH();
       // jmeter.JMXFile names the plan without its .jmx extension; launch adds the scripts
       // directory and the extension.
       jmo.launch(property.loadPropertyAUT("jmeter.JMXFile"));  
}
    
}
