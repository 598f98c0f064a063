package commonutil.interfaces;

/**
 * For configurable objects
 * 
 * 
 */
public interface Configurable {
    
}
