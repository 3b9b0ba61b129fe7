/*
 * start swaps in a mocked GL whose shaders always compile and link and resets the static settings.
 * It then launches a HeadlessApplication whose create installs 480 x 720 graphics and input mocks
 * before the game's own create; stop exits and waits for dispose. Every query or input goes
 * through run, which posts a callable to the game's loop and blocks for up to ten seconds, so
 * tests never touch screens from their own thread. touch, key, screen, waitFor and show are built
 * on run, and the JUnit hooks give each test a fresh first run.
 */
package com.talrodor.androidGame.oneLine.screen;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.talrodor.androidGame.oneLine.OneLineMain;
import com.talrodor.androidGame.oneLine.Settings;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the real game headless, on a mocked GL, in a 480 x 720 window; tests touch the current
 * screen's stage at window points (y up, as the stage counts) on the game's own thread. A test
 * class that extends it gets a game started as on a first run, at the main menu.
 */
public class GameRunner {
	static OneLineMain game;
	/**
	 * Counted down once the current game has finished dispose; it is replaced on each start, so
	 * stop waits for the instance that is running.
	 */
	static CountDownLatch disposed;

	/** Starts the game as a new run of the program would: the local files stay as they are. */
	static void start() throws Exception {
		GL20 gl = mock(GL20.class);
		// Nonzero handles, because GL uses 0 to mean no object.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Argument 1 is the queried name and argument 2 the result buffer; only the status query
		// gets 1 written, so every shader and program reports success.
		doAnswer(inv -> status(inv.getArgument(1), GL20.GL_COMPILE_STATUS, inv.getArgument(2))).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(inv -> status(inv.getArgument(1), GL20.GL_LINK_STATUS, inv.getArgument(2))).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		// A new process starts with sound on and nothing opened until Settings.load reads the files.
		Settings.soundEnabled = true;
		Settings.openedStepMap.clear();

		final CountDownLatch created = new CountDownLatch(1);
		final CountDownLatch gone = new CountDownLatch(1);
		game = new OneLineMain() {
			@Override
			public void create() {
				// Installed after the backend's own mocks and before super.create(), so the game
				// and its stages see a 480 x 720 window and a fixed 1/60 s frame.
				Gdx.graphics = new MockGraphics() {
					public int getWidth() { return 480; }
					public int getHeight() { return 720; }
					public float getDeltaTime() { return 1 / 60f; }
					public BufferFormat getBufferFormat() { return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false); }
				};
				Gdx.input = new MockInput() {
					public long getCurrentEventTime() { return System.nanoTime(); }
				};
				super.create();
				created.countDown();
			}

			@Override
			public void dispose() {
				super.dispose();
				gone.countDown();
			}
		};
		// Assigned to the static field, so stop() waits on the latch of this run rather than an
		// earlier one.
		disposed = gone;
		new HeadlessApplication(game);
		// The headless backend runs its loop on its own thread, so the constructor returns at
		// once; the latch holds the test until create has finished.
		assertTrue("the game did not start", created.await(10, TimeUnit.SECONDS));
	}

	private static Object status(int query, int wanted, IntBuffer result) {
		// Writes 1 only for the status query the caller asked about; any other query leaves the
		// buffer untouched.
		if (query == wanted) result.put(0, 1);
		return null;
	}

	/** Removes the local files, so that the next start is a first run. */
	static void forgetLocalFiles() {
		new File(Settings.optionFile).delete();
		new File(Settings.openedStepFile).delete();
	}

	/** Starts the game as on a first run and waits for the main menu. */
	@Before
	public void startGame() throws Exception {
		// The files are deleted before start, so the game finds no saved settings and behaves as
		// on a first run.
		forgetLocalFiles();
		start();
		waitFor(PlayButtonScreen.class);
	}

	@After
	public void stopGame() throws Exception {
		stop();
	}

	static void stop() throws Exception {
		// exit does not wait, so the latch confirms that dispose has run before the next start
		// reuses the static Gdx fields.
		Gdx.app.exit();
		assertTrue("the game did not stop", disposed.await(10, TimeUnit.SECONDS));
	}

	/** Runs the call on the game's thread between two frames and returns its result. */
	static <T> T run(final Callable<T> call) throws Exception {
		final AtomicReference<T> result = new AtomicReference<>();
		final AtomicReference<Exception> failure = new AtomicReference<>();
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				// An exception is caught here and rethrown on the test thread, so a failure inside
				// the game loop fails the test.
				result.set(call.call());
			} catch (Exception e) {
				failure.set(e);
			}
			// Counted down after a caught exception as well, so the waiting test is not left
			// hanging for the full timeout.
			done.countDown();
		});
		assertTrue("the game's thread did not answer", done.await(10, TimeUnit.SECONDS));
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	static void frames(int count) throws Exception {
		// Each empty call is posted only after the previous one has run, so each falls in a later
		// pass of the loop and the screens get frames to update in between.
		for (int i = 0; i < count; i++) run(() -> null);
	}

	@SuppressWarnings("unchecked")
	static <T extends Screen> T screen(Class<T> type) throws Exception {
		Screen screen = run(() -> game.getScreen());
		// Compares exact classes, so a HelpScreen2 does not pass as a HelpScreen1 even though it
		// extends it.
		assertTrue("expected " + type.getSimpleName() + " but was " + screen.getClass().getSimpleName(), type == screen.getClass());
		return (T) screen;
	}

	static <T extends Screen> T waitFor(Class<T> type) throws Exception {
		// Polls every 50 ms for up to ten seconds; screen() then asserts, so a timeout fails with
		// both class names in the message.
		long end = System.currentTimeMillis() + 10000;
		while (type != run(() -> game.getScreen()).getClass() && System.currentTimeMillis() < end) Thread.sleep(50);
		return screen(type);
	}

	static <T extends Screen> T show(final T screen) throws Exception {
		// setScreen runs on the game's thread, where Game hides the old screen and shows the new
		// one.
		run(() -> { game.setScreen(screen); return null; });
		return screen;
	}

	/** Presses at the first point, drags through the others and releases at the last. */
	static void touch(final float... points) throws Exception {
		run(() -> {
			Stage stage = ((BaseScreen) game.getScreen()).stage;
			// Window y grows downward, so 720 - y turns a stage point into a window point; for
			// example, (240, 320) becomes window point (240, 400). This holds because the mocked
			// window and the viewport are both 480 x 720.
			stage.touchDown((int) points[0], (int) (720 - points[1]), 0, 0);
			// Values come in x, y pairs; every pair after the first is a drag point.
			for (int i = 2; i < points.length; i += 2) stage.touchDragged((int) points[i], (int) (720 - points[i + 1]), 0);
			// With a single pair, this is a press and release at the same place, which is a tap.
			stage.touchUp((int) points[points.length - 2], (int) (720 - points[points.length - 1]), 0, 0);
			return null;
		});
	}

	static void key(final int keycode) throws Exception {
		// Goes through the stage's keyDown, so it reaches the listener that BaseScreen.show adds,
		// as a real key press would.
		run(() -> ((BaseScreen) game.getScreen()).stage.keyDown(keycode));
	}
}
