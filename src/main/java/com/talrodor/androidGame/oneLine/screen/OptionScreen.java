/*
 * Shows a centred switch over a background image. The switch flips Settings.soundEnabled, saves
 * the setting and swaps its own image; the back arrow or back key returns to the menu.
 */
package com.talrodor.androidGame.oneLine.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.talrodor.androidGame.oneLine.Assets;
import com.talrodor.androidGame.oneLine.Settings;

/**
 * Sound on/off switch; the choice is saved to the option file at once.
 */
public class OptionScreen extends BaseScreen {

	/**
	 * Kept as a field so the click action can change the image of the button it belongs to.
	 */
	Image soundSwitchImage;

	public OptionScreen(Game game) {
		super(game);
	}

	public void show() {
		super.show();

		Image playButtonBackgroundImage = new Image(Assets.playButtonBackgroundImage);
		playButtonBackgroundImage.setTouchable(Touchable.disabled);
		stage.addActor(playButtonBackgroundImage);

		// Added at (0, 0) and moved afterwards, because its size is known only once the image
		// exists.
		soundSwitchImage = addButton(Settings.soundEnabled ? Assets.onImage : Assets.offImage, 0, 0, new Runnable() {
			public void run() {
				Settings.soundEnabled = !Settings.soundEnabled;
				Settings.saveOption();
				soundSwitchImage.setDrawable(new TextureRegionDrawable(Settings.soundEnabled ? Assets.onImage : Assets.offImage));
				// Played after the toggle, so turning sound off makes no click and turning it on
				// does.
				Assets.playSound(Assets.clickSound);
			}
		});
		// Centres the switch on (240, 360), the middle of the 480 x 720 stage.
		soundSwitchImage.setPosition(240f - soundSwitchImage.getWidth()/2, 360f - soundSwitchImage.getHeight()/2);

		addButton(Assets.beforeArrowButtonImage, 0, 0, new Runnable() {
			public void run() {
				back();
			}
		});
	}

	public void back() {
		Assets.playSound(Assets.clickSound);
		game.setScreen(new PlayButtonScreen(game));
	}
}
