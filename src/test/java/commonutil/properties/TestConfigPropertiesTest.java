/*
 * Checks that TestConfigProperties loads entries from the file path given to its constructor, and
 * that a path with no file gives an empty set, not an exception.
 */
package commonutil.properties;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.testng.annotations.Test;

public class TestConfigPropertiesTest {

	@Test
	public void readsValueFromFile() throws Exception {
		Path file = Files.createTempFile("config", ".properties");
		Files.writeString(file, "browser=firefox\n");
		assertEquals(new TestConfigProperties(file.toString()).getProperty("browser"), "firefox");
	}

	@Test
	public void missingFileLeavesItEmpty() {
		assertTrue(new TestConfigProperties("no/such/config.properties").isEmpty());
	}
}
