/*
 * Runs JavaScript in the page the driver shows now, through JavascriptExecutor, so each effect
 * lasts only until the next navigation. One helper defines a docReady callback hook, and the other
 * adds jQuery from a classpath resource only when the page has none.
 */
package utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

/**
 * Scripts put into the page under test
 */
public class JSHelper {

	// the jQuery of the org.webjars:jquery dependency
	private static final String JQUERY = "/META-INF/resources/webjars/jquery/3.7.1/jquery.min.js";

	/**
	 * Defines a global docReady(fn) that calls fn once the document is ready.
	 */
	public static void injectOnLoadPage(WebDriver driver) {
		((JavascriptExecutor) driver).executeScript(
				"window.docReady = function(fn) {"
				+ " if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', fn);"
				+ " else setTimeout(fn, 1); };");
	}

	/**
	 * Loads jQuery into the page when the page lacks it.
	 */
	public static void forceJQ(WebDriver driver) {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		// Any jQuery the page already has is kept, whatever its version, and nothing is loaded.
		if ((Boolean) js.executeScript("return typeof jQuery !== 'undefined';")) {
			return;
		}
		try (InputStream in = JSHelper.class.getResourceAsStream(JQUERY)) {
			// The library's source text runs as one script in the page, which defines the global
			// jQuery.
			js.executeScript(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
