/*
 * An empty class with no members or behaviour.
 */
package uoff.game.princess.kissing.screens;

public class SplashScreen {

}
