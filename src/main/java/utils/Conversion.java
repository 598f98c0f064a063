/*
 * Parses a decimal string to int; invalid or null input makes Integer.parseInt throw
 * NumberFormatException.
 */
package utils;

public class Conversion {

	
	public static int StringToInt(String value)
	{
		return Integer.parseInt(value);
	}
}
