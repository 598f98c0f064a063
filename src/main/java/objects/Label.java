/*
 * Component subtype for labels; labelExist reports whether the parent-scoped jQuery selector
 * matches a visible element.
 */
package objects;

import org.openqa.selenium.WebDriver;

import reusable.Component;

public class Label extends Component{
	
	public Label(WebDriver driver, String query, Component parent) {
	    super(driver, query, parent);
    }
	
	public Boolean labelExist()
	{
		return this.isDisplayed();	
	}
}
