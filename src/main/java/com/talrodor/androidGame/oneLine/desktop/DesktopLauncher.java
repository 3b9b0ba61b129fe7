/*
 * Builds an LWJGL3 window configuration and hands it, with a new OneLineMain, to the desktop
 * backend, which then runs the game's life cycle and render loop.
 */
package com.talrodor.androidGame.oneLine.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.talrodor.androidGame.oneLine.OneLineMain;

/**
 * Desktop start: the game in a 480 x 720 window.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("One Line");
		// Matches the 480 x 720 world that BaseScreen fits its viewport to, so the desktop window
		// shows the stage at scale 1.
		config.setWindowedMode(480, 720);
		new Lwjgl3Application(new OneLineMain(), config);
	}
}
