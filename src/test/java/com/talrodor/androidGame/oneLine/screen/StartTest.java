/*
 * Checks the first run from start to menu. start writes the default option and opened-step files,
 * the two splash screens ignore the back and Escape keys, and the back key on the main menu exits
 * the game.
 */
package com.talrodor.androidGame.oneLine.screen;

import static com.talrodor.androidGame.oneLine.screen.GameRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.talrodor.androidGame.oneLine.Settings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashesHandOnToTheMenuWhoseBackKeyLeaves() throws Exception {
		forgetLocalFiles();
		start();

		assertEquals("true", Gdx.files.local(Settings.optionFile).readString().trim());
		// A first run writes three lines to the opened-step file.
		assertEquals(3, Gdx.files.local(Settings.openedStepFile).readString().trim().split("\n").length);

		screen(GradeGuideScreen.class);
		key(Keys.BACK);
		screen(GradeGuideScreen.class);

		waitFor(LogoScreen.class);
		key(Keys.ESCAPE);
		screen(LogoScreen.class);

		waitFor(PlayButtonScreen.class);
		key(Keys.BACK);
		// stop() is not called, because the back key already exited the game and dispose counted
		// down the latch.
		assertTrue("the back key did not leave the game", disposed.await(5, TimeUnit.SECONDS));
	}
}
