/*
 * Component subtype for links; isVisible exposes Component's visibility check on the parent-scoped
 * selector.
 */
package objects;

import org.openqa.selenium.WebDriver;

import reusable.Component;

public class Link extends Component{

	public Link(WebDriver driver, String query, Component parent) {
	    super(driver, query, parent);
    }

	public Boolean isVisible()
	{
		return this.isDisplayed();	
	}
}
