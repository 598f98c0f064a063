package commonutil.properties;

import commonutil.MyLogger;

import java.io.File;

/**
 * This class is for reading and processing configuration parameters
 * 
 * 
 */
public class TestConfigProperties extends BasePropertyReader {
    
    private static final MyLogger logger = new MyLogger(TestConfigProperties.class.getName());
        
    private String file = "";
    
    /**
     * Create object
     * 
     *@param fileName - path of the properties file; ignored if it does not exist
     */
    public TestConfigProperties(String fileName) {
        // The path is stored before the existence check, so it is kept even when nothing is
        // loaded.
        this.file = fileName;

        try {

            File file = new File (this.file);
            // A missing file is not an error: the object is built with nothing loaded and nothing
            // logged.
            if (!file.exists()) {
                return;
            }

            setPropertiesFile(this.file);
        } catch (Exception e) {
            // Load failures are only logged, so the constructor still returns normally.
            logger.error("Unable to load file: " + this.file + e.getMessage());
        }
    }

    public void setFile (String fileName) {
        // Only the stored path changes; nothing is reloaded.
        this.file = fileName;
    }
   

}
