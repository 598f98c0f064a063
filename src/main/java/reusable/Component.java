package reusable;

import org.openqa.selenium.WebDriver;

//Base class of the UI objects
public class Component {


	/**
	 * The arguments are not stored, so subclasses cannot read them back.
	 */
	public Component(WebDriver driver, String query, Component parent) {
	    // generic constructor
    }

}
