package reusable;

import java.util.LinkedList;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

import utils.JSHelper;

//Base class of the UI objects
public class Component {

	protected WebDriver _driver;
	protected String _query;
	protected Component _parent;

	/**
	 * The query is a jQuery selector, searched inside the parent's element when there is a parent.
	 */
	public Component(WebDriver driver, String query, Component parent) {
	    _driver = driver;
	    _query = query;
	    _parent = parent;
    }

	/**
	 * TRUE when the element that the query names is displayed, FALSE when it is hidden or not in
	 * the page. jQuery is loaded into the page where it lacks it.
	 */
	protected Boolean isDisplayed() {
		LinkedList<String> queries = new LinkedList<String>();
		for (Component c = this; c != null; c = c._parent) {
			queries.addFirst(c._query);
		}
		JSHelper.forceJQ(_driver);
		return (Boolean) ((JavascriptExecutor) _driver).executeScript(
				"var found = jQuery(document);"
				+ " for (var i = 0; i < arguments[0].length; i++) found = found.find(arguments[0][i]);"
				+ " return found.is(':visible');", queries);
	}

}
