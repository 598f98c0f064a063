/*
 * Package-private class with only a private constructor, so no other class can create one.
 */
package testbase;

class WebDriverFactory {


	private WebDriverFactory()
	{ 
	}
}
