/*
 * Reads the whole classpath file again on every lookup and caches nothing; a missing key gives
 * null and a missing file throws FileNotFoundException.
 */
package utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the framework settings and the settings of the application under test from two
 * .properties files on the classpath. A file of the same name earlier on the classpath overrides
 * the shipped one.
 */
public class PropertyLoader {

	private static final String FRAMEWORK_FILE = "/framework.properties";
	private static final String AUT_FILE = "/aut.properties";

	public String loadProperty(String key) throws IOException {
		return load(FRAMEWORK_FILE).getProperty(key);
	}

	public String loadPropertyAUT(String key) throws IOException {
		return load(AUT_FILE).getProperty(key);
	}

	/**
	 * The leading slash in each name makes getResourceAsStream search from the classpath root, not
	 * from this class's package.
	 */
	private static Properties load(String file) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = PropertyLoader.class.getResourceAsStream(file)) {
			// getResourceAsStream returns null for a missing resource, so this check turns that
			// case into a clear exception.
			if (in == null) {
				throw new FileNotFoundException(file + " is not on the classpath");
			}
			properties.load(in);
		}
		return properties;
	}
}
