/*
 * Extends Properties, so loaded entries are read through the inherited getters; setPropertiesFile
 * adds a file's entries, replaces keys that already exist, and closes the stream even when loading
 * fails.
 */
package commonutil.properties;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the properties loaded from a file
 * 
 * 
 */
public class BasePropertyReader extends Properties {

	private static final long serialVersionUID = 1L;

	/**
	 * Loads the properties file at path; an unreadable file throws.
	 */
	public void setPropertiesFile(String path) throws IOException {
		try (InputStream in = new FileInputStream(path)) {
			load(in);
		}
	}
}
