/*
 * Component subtype for list controls whose constructor only passes driver, query and parent
 * through.
 */
package objects;

import org.openqa.selenium.WebDriver;

import reusable.Component;

public class ListControl extends Component{

	public ListControl(WebDriver driver, String query, Component parent) {
	    super(driver, query, parent);
    }
	
}
