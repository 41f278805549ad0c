/*
 * Checks start-up: the ad config request and how its answer lands in the "setting" preferences,
 * the menu with its buttons and music, and how asset text is read. ConfigServer answers the
 * request from a file while it is open. Device.awaitConfig waits for that request and runs what
 * MainActivity posted before anything is read.
 */
package uoff.game.princess.kissing;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import uoff.game.princess.kissing.forms.GameButton;
import uoff.game.princess.kissing.screens.MainScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Map<String, ?> settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).getAll();
	}

	@Test
	public void startAsksForAdsAndShowsTheMenuWithMusic() throws Exception {
		assumeTrue(Device.natives());
		// isRate is stored before the activity starts, so the activity's isRate field can only
		// come from reading it at start-up.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().putBoolean("isRate", true).commit();
		Device device;
		try (ConfigServer config = new ConfigServer(Paths.get("stubs/host/showad1.txt"))) {
			device = new Device().awaitConfig().surface();
			assertNotNull(config.query);
		}
		assertEquals(1, ShadowLog.getLogsForTag("MA").size());
		assertTrue(Device.<Boolean>field(device.activity, "isRate"));
		assertSame(device.activity, Gdx.app);

		MainScreen menu = (MainScreen) MainGame.instance.getScreen();
		// The menu draws the same texture instance that TextureMgr hands out for "mainbg".
		assertSame(TextureMgr.getInstance().getTexture("mainbg"), Device.field(menu, "background"));
		assertNotNull(Device.field(menu, "titlelogo"));
		Stage stage = Device.field(menu, "stage");
		assertEquals("start", ((GameButton) stage.getActors().get(0)).getId());
		assertEquals("rate", ((GameButton) stage.getActors().get(1)).getId());
		assertEquals(160f, stage.getActors().get(0).getWidth(), 0f);
		Music music = Device.field(SoundMgr.instance, "bg");
		assertTrue(music.isPlaying() && music.isLooping());
	}

	@Test
	public void adConfigStoresEachKeyValueLineAsBoolean() throws Exception {
		Path lines = Files.createTempFile("showad1", ".txt");
		// Lines split at ":": a gives false, b's upper-case TRUE gives true, c's "maybe" gives
		// true, and lines with no ":" or with two are dropped.
		Files.write(lines, "a:false\nb:TRUE\nc:maybe\nno separator\nx:y:z\n".getBytes());
		try (ConfigServer config = new ConfigServer(lines)) {
			new Device().awaitConfig();
			assertEquals(Map.of("a", false, "b", true, "c", true), settings());
			assertTrue(config.query, config.query.startsWith("plat=uoff.game.princess.kissing_1_no&imei="));
		}
	}

	@Test
	public void failedAdConfigRequestStoresNothing() throws Exception {
		// The missing file makes the server answer 404; the activity keeps running and stores
		// nothing.
		try (ConfigServer config = new ConfigServer(Paths.get("no such file"))) {
			Device device = new Device().awaitConfig();
			assertNotNull(config.query);
			assertFalse(device.activity.isFinishing());
		}
		new Device().awaitConfig();
		assertTrue(settings().isEmpty());
	}

	@Test
	public void assetTextComesWithoutCarriageReturns() {
		String font = IOUtil.getAssetsFileContent(RuntimeEnvironment.getApplication(), "fonts/font32.fnt");
		assertTrue(font.startsWith("info face=\"Arial\"") && font.contains("\nchar "));
		// Carriage returns are removed, whatever line endings the asset file has.
		assertFalse(font.contains("\r"));
	}
}
