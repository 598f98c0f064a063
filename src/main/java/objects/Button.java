/*
 * Component subtype for buttons whose constructor only passes driver, query and parent through.
 */
package objects;

import org.openqa.selenium.WebDriver;

import reusable.Component;

public class Button extends Component{

	public Button(WebDriver driver, String query, Component parent) {
	    super(driver, query, parent);
    }
}
