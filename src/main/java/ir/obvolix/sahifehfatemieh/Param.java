/*
 * Splash timings in milliseconds and fixed Persian messages, kept as static fields for other
 * classes.
 */
package ir.obvolix.sahifehfatemieh;

public class Param {

	public static long SPLASH_LOGO_DURATION = 700;
	/**
	 * This works out to 800 ms, so the text starts 100 ms after one logo cycle.
	 */
	public static long SPLASH_LOGO_TEXT_DELAY = SPLASH_LOGO_DURATION+100;
	public static long SPLASH_LOGO_TEXT_DURATION = 500;
	public static long SPLASH_BTN_TRY_DELAY = 3200;
	public static long SPLASH_EXIT_DELAY = 2400;




	public static String CONNECT_TO_NET_PLEASE = "اینترنت رو لطفا روشن کن.";
	public static String UNABLE_TO_CONNECT = "ارتباط برقرار نشد.";
	public static String TRY_AGAIN = "یه بار دیگه";

}
