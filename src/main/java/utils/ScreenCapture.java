/*
 * Declares a public class in package utils with no members.
 */
package utils;

public class ScreenCapture {

}
