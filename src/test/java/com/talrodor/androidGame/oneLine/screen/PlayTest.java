/*
 * Plays steps through the real StepScreen, opened either from the menus or directly with play.
 * Strokes are dragged through circles by index. The tests check line overlap counts, the success
 * table, the saved opened-step file, the hint after ten refreshes, random mode, and the camera and
 * scroll positions that back keeps. Most tests build screens directly with show and skip the
 * menus.
 */
package com.talrodor.androidGame.oneLine.screen;

import static com.talrodor.androidGame.oneLine.screen.GameRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.talrodor.androidGame.oneLine.Settings;
import com.talrodor.androidGame.oneLine.actor.LineActor;

import org.junit.Test;

public class PlayTest extends GameRunner {

	/** Drags one stroke through the step's circles, by their indexes in the level file. */
	private static void stroke(StepScreen step, int... circles) throws Exception {
		// Flattens the circles into x, y pairs for touch; for circles {0, 1, 2} that gives six
		// numbers, which press at circle 0, drag through circle 1 and release at circle 2.
		float[] points = new float[circles.length * 2];
		for (int i = 0; i < circles.length; i++) {
			points[2 * i] = step.circleArray[circles[i]].x;
			points[2 * i + 1] = step.circleArray[circles[i]].y;
		}
		touch(points);
	}

	private static StepScreen play(int phase, int step) throws Exception {
		// Step indexes start at 0, so play(0, 8) opens the step that the comments below call step
		// 9.
		return show(new StepScreen(game, phase, step, 0, false));
	}

	private static boolean cleared(StepScreen step) throws Exception {
		// Read on the game's thread, because the stage changes this table while it runs frames.
		return run(() -> step.successLabelTable.isVisible());
	}

	@Test
	public void clearingAStepOpensSavesAndPlaysTheNextAcrossStarts() throws Exception {
		touch(240, 320);
		screen(PhaseSelectScreen.class);
		touch(240, 400);
		screen(StepSelectScreen.class);
		touch(120, 600);
		StepScreen first = screen(StepScreen.class);
		assertEquals(0, first.stepNumber);

		// This first stroke leaves the step uncleared; the second stroke, starting where the first
		// ended, completes it.
		stroke(first, 0, 1, 2);
		assertFalse(cleared(first));
		stroke(first, 2, 0);
		assertTrue(cleared(first));

		touch(240, 360);
		StepScreen next = screen(StepScreen.class);
		assertEquals(1, next.stepNumber);
		// Opened entries appear in the file as phase_step text, as the 1_0 check in the next test
		// also shows.
		assertTrue(Gdx.files.local(Settings.openedStepFile).readString().contains("0_1"));

		stop();
		start();
		StepSelectScreen steps = show(new StepSelectScreen(game, 0));
		// Step 1 is enabled only because the file saved before the restart was read back; step 2
		// stays locked.
		assertEquals(Touchable.enabled, steps.stepNumberImageArray[1].getTouchable());
		assertEquals(Touchable.disabled, steps.stepNumberImageArray[2].getTouchable());
	}

	@Test
	public void aPhaseLastStepLeadsToTheNextPhase() throws Exception {
		// The next phase is not opened yet, so clearing this one must open its first step.
		run(() -> Settings.openedStepMap.remove(1));
		StepScreen last = play(0, 15);
		stroke(last, 2, 0, 1, 2, 1, 3, 4, 2, 5);
		assertTrue(cleared(last));
		touch(240, 360);
		PhaseSelectScreen phases = screen(PhaseSelectScreen.class);
		// Two frames let the pane lay out and apply its scroll before it is read.
		frames(2);
		// The expected scroll is 340 per phase index: 340 for phase 1 here, 680 for phase 2 later
		// and 1020 for the random entry.
		assertEquals(340f, run(() -> phases.scrollPane.getScrollX()), 0f);
		assertEquals(Integer.valueOf(0), Settings.openedStepMap.get(1));
		assertTrue(Gdx.files.local(Settings.openedStepFile).readString().contains("1_0"));
	}

	@Test
	public void anArrowRefusesUntilAChangeOrARemoval() throws Exception {
		// Both levels: circle 0 -> 1 is one-way; circle 2 changes (step 11) or removes (step 14) it.
		for (int level : new int[] {10, 13}) {
			StepScreen step = play(0, level);
			stroke(step, 1, 0);
			// The count is still 1 after a stroke against the arrow, so the refused move used no
			// pass.
			assertEquals(1, step.lineArray[0].overlapCount);
			// Visiting circle 2 first changes or removes the arrow, so the closing 1 to 0 move is
			// then accepted and brings the count to 0.
			stroke(step, 1, 2, 3, 1, 0);
			assertEquals(0, step.lineArray[0].overlapCount);
			assertTrue(cleared(step));
		}
	}

	@Test
	public void aJumpMovesThePathEndAndALineTakesAllItsPasses() throws Exception {
		// Step 9: arriving on circle 1 jumps to circle 3, the only circle joined to circle 2.
		StepScreen jump = play(0, 8);
		stroke(jump, 0, 1, 2);
		// After the jump to circle 3, the stroke continues from there, and lineArray[2] is already
		// down to 0.
		assertEquals(0, jump.lineArray[2].overlapCount);
		stroke(jump, 2, 1, 0);
		assertTrue(cleared(jump));

		// Step 4: the line between circles 0 and 1 is traced twice.
		StepScreen twice = play(0, 3);
		LineActor doubleLine = twice.lineArray[0];
		stroke(twice, 0, 1);
		// Each pass lowers the count by one: one pass leaves 1, and the second pass, in the other
		// direction, leaves 0.
		assertEquals(1, doubleLine.overlapCount);
		stroke(twice, 1, 0);
		assertEquals(0, doubleLine.overlapCount);
		stroke(twice, 0, 1);
		// With lineArray[0] used up, the same 0 to 1 stroke is counted on lineArray[1] instead.
		assertEquals(1, twice.lineArray[1].overlapCount);
		stroke(twice, 0, 2, 1);
		assertTrue(cleared(twice));
	}

	@Test
	public void tenRefreshesShowTheHintThatMarksTheStart() throws Exception {
		play(0, 2);
		for (int i = 0; i < 10; i++) {
			// Each tap at (165, 50) refreshes the step and replaces the screen, so the current
			// screen is fetched again in every round.
			StepScreen refreshed = screen(StepScreen.class);
			// Before the tenth refresh, nothing on the stage is hit at the hint's place, (430,
			// 50).
			assertNull(run(() -> refreshed.stage.hit(430, 50, true)));
			touch(165, 50);
		}
		StepScreen step = screen(StepScreen.class);
		assertEquals(10, step.refreshCount);
		touch(430, 50);
		// The hint marks the start by turning circle 4 red.
		assertEquals(Color.RED, step.circleArray[4].getColor());
		assertNotSame(Color.RED, step.circleArray[3].getColor());
	}

	@Test
	public void aLockedStepStaysShutAFlingTurnsThePageAndBackKeepsThePlace() throws Exception {
		StepSelectScreen steps = show(new StepSelectScreen(game, 0));
		// Tapping a locked step leaves the selection screen in place.
		touch(240, 600);
		screen(StepSelectScreen.class);

		// A right-to-left drag of 300 in two moves turns one page; after 20 frames the camera
		// rests at x = 720, which is one 480-wide page right of its 240 centre.
		touch(400, 400, 250, 400, 100, 400);
		frames(20);
		assertEquals(720f, steps.camera.position.x, 0f);

		play(0, 15);
		key(Keys.BACK);
		StepSelectScreen back = screen(StepSelectScreen.class);
		// Back from a step rebuilds the selection screen at the same page, with the camera still
		// at 720.
		assertEquals(720f, back.camera.position.x, 0f);

		show(new StepSelectScreen(game, 2));
		key(Keys.BACK);
		PhaseSelectScreen phases = screen(PhaseSelectScreen.class);
		frames(2);
		assertEquals(680f, run(() -> phases.scrollPane.getScrollX()), 0f);
	}

	@Test
	public void randomModeHidesTheNumberAndReturnsToTheRandomImage() throws Exception {
		touch(240, 320);
		PhaseSelectScreen phases = screen(PhaseSelectScreen.class);
		// Sets the target offset and flag directly instead of dragging; the 60 frames that follow
		// give the screen time to apply them before the tap.
		run(() -> { phases.scrollOffsetX = 1020; return phases.scrollOffsetBoolean = true; });
		frames(60);
		touch(240, 400);
		StepScreen random = screen(StepScreen.class);
		assertTrue(random.randomBoolean);
		assertFalse(run(() -> {
			// The step's first Label is expected to be hidden in random mode; if no Label exists,
			// the null result cannot be unboxed for assertFalse.
			for (Actor actor : random.stage.getActors()) if (actor instanceof Label) return actor.isVisible();
			return null;
		}));

		run(() -> {
			// Uses up every line's passes directly, so a one-circle stroke can finish the random
			// level without knowing its layout.
			for (LineActor line : random.lineArray) while (line.overlapCount > 0) line.overlap();
			return null;
		});
		stroke(random, 0);
		assertTrue(cleared(random));
		touch(240, 360);
		StepScreen another = screen(StepScreen.class);
		// The next screen in random mode is a new random step, not the same screen again.
		assertNotSame(random, another);
		assertTrue(another.randomBoolean);

		key(Keys.BACK);
		PhaseSelectScreen back = screen(PhaseSelectScreen.class);
		frames(2);
		// Back from random play returns to the selection pane scrolled to the random entry at
		// 1020.
		assertEquals(1020f, run(() -> back.scrollPane.getScrollX()), 0f);
	}
}
