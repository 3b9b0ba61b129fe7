/*
 * Drives the option and help paths from the main menu with touches and keys. The sound switch must
 * reach the option file and survive a restart, and the help arrows and back keys must move between
 * the right screens.
 */
package com.talrodor.androidGame.oneLine.screen;

import static com.talrodor.androidGame.oneLine.screen.GameRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.talrodor.androidGame.oneLine.Assets;
import com.talrodor.androidGame.oneLine.Settings;

import org.junit.Test;

public class MenuTest extends GameRunner {

	@Test
	public void soundTurnedOffIsSavedAndSilencesTheNextStart() throws Exception {
		Sound sound = mock(Sound.class);
		// Sound is on at this point, as on a first run, so playSound calls play(1) exactly once.
		Assets.playSound(sound);
		verify(sound, times(1)).play(1);

		touch(140, 170);
		screen(OptionScreen.class);
		touch(240, 360);
		// The option file holds just the setting's word, so the text is trimmed before comparing.
		assertEquals("false", Gdx.files.local(Settings.optionFile).readString().trim());

		key(Keys.BACK);
		screen(PlayButtonScreen.class);
		// Restarts without deleting the files, so start reads back the saved false.
		stop();
		start();
		assertFalse(Settings.soundEnabled);
		Sound silent = mock(Sound.class);
		Assets.playSound(silent);
		verify(silent, never()).play(1);
	}

	@Test
	public void helpPagesGoForwardAndBack() throws Exception {
		touch(340, 170);
		screen(HelpScreen1.class);
		touch(430, 50);
		screen(HelpScreen2.class);
		touch(50, 50);
		screen(HelpScreen1.class);
		key(Keys.ESCAPE);
		screen(PlayButtonScreen.class);
	}
}
