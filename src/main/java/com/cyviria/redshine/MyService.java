/*
 * Runs an AndEngine live wallpaper: it sizes the camera to the screen, loads each picture and
 * three flake textures, and builds for each picture a layer of tile sprites, under three particle
 * systems. The scene's update handler, onTick, turns the slideshow each period, fading the new
 * layer in and the old out, and plays a decaying wave over the tiles after SwTouch. DoSwipe,
 * SwTouch and onTick share the state cur, old, tShown, tFade and tTouch. The steps must run in
 * order: options set picScale, resources fill pics, the scene creates snow, and only then may
 * preferences be applied.
 */
package com.cyviria.redshine;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * The wallpaper: the pictures in turn, each a grid of tiles, under three particle layers.
 */
public class MyService extends MyBWS implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set before super.onCreate, so anything reading it during that call already finds this
	 * service.
	 */
	public static MyService Instance;

	public float CM_WIDTH = MyOptions.CAMERA_WIDTH;
	public float CM_HEIGHT;
	public float H_SCALE;

	// Seconds a touch ripple lasts, and its least amplitude in pixels.
	private static final float tRipple = 1.5f;
	private static final float minRipple = 4;

	private final ITexture[] pics = new ITexture[MyOptions.picCnt];
	private final Entity[] layers = new Entity[MyOptions.picCnt];
	private final TextureRegion[] flakes = new TextureRegion[3];
	private SpriteParticleSystem[] snow;
	private float picScale;
	private boolean ripple;
	private float period;

	private int cur, old = -1;
	private float tShown;
	// The first picture shows without a fade.
	private float tFade = MyOptions.tFadeOut;
	// Time into the ripple; below zero when there is none.
	private float tTouch = -1;
	private float amp;

	@Override
	public void onCreate() {
		Instance = this;
		super.onCreate();
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Float arithmetic keeps the screen's ratio: with a width of 480 and a 320 x 470 screen,
		// as in WallpaperTest, the height is 480 * 470 / 320 = 705.
		CM_HEIGHT = CM_WIDTH * dm.heightPixels / dm.widthPixels;
		H_SCALE = CM_HEIGHT / MyOptions.CAMERA_HEIGHT;
		picScale = Math.max(1, H_SCALE);
		return new EngineOptions(new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	private ITexture texture(String path) throws Exception {
		ITexture t = new AssetBitmapTexture(getTextureManager(), getAssets(), path);
		t.load();
		return t;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		for (int i = 0; i < MyOptions.picCnt; i++)
			pics[i] = texture("pic" + (i + 1) + MyOptions.picType);
		int[] sizes = { MyOptions.SF_8, MyOptions.SF_16, MyOptions.SF_32 };
		for (int i = 0; i < sizes.length; i++)
			flakes[i] = new TextureRegion(texture("sf" + sizes[i] + ".png"), 0, 0, sizes[i], sizes[i]);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		Scene scene = MyScene.getScene(this);
		VertexBufferObjectManager vbo = getVertexBufferObjectManager();
		for (int i = 0; i < MyOptions.picCnt; i++) {
			layers[i] = new Entity();
			// Tile t sits at row t / cols and column t % cols; with 4 columns, tile 6 is row 1,
			// column 2 and shows the picture's region at (2 * stepX, stepY), drawn picScale times
			// larger.
			for (int t = 0; t < MyOptions.rows * MyOptions.cols; t++)
				layers[i].attachChild(new Sprite(0, 0, MyOptions.stepX * picScale, MyOptions.stepY * picScale,
						new TextureRegion(pics[i], t % MyOptions.cols * MyOptions.stepX, t / MyOptions.cols * MyOptions.stepY,
								MyOptions.stepX, MyOptions.stepY), vbo));
			place(layers[i], 0);
			layers[i].setVisible(i == cur);
			// Layers go in before the particle systems, so the tests find the layers at 0 to
			// picCnt - 1 and the systems after them.
			scene.attachChild(layers[i]);
		}
		snow = new SpriteParticleSystem[] { MyScene.AddPS8(flakes[0], vbo), MyScene.AddPS16(flakes[1], vbo), MyScene.AddPS32(flakes[2], vbo) };
		for (SpriteParticleSystem ps : snow)
			scene.attachChild(ps);
		scene.registerUpdateHandler(this::onTick);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// Applies the stored values once; the null key does no harm, since the listener rereads
		// every setting whatever key it gets.
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		for (SpriteParticleSystem ps : snow)
			ps.setParticlesSpawnEnabled(sp.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		ripple = sp.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
		period = MyPrefs.getPeriod(sp.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef));
	}

	// Fades to picture n, wrapping, and starts the period count again.
	private void show(int n) {
		// Puts the outgoing layer's tiles back on the grid first, because once tTouch is -1 onTick
		// no longer moves them.
		place(layers[cur], 0);
		tTouch = -1;
		// A layer still fading from an earlier change is hidden at once, so at most two layers
		// show.
		if (old >= 0)
			layers[old].setVisible(false);
		old = cur;
		// Adding picCnt first makes -1 wrap to the last picture, and picCnt itself wraps to 0; n
		// must be at least -picCnt.
		cur = (n + MyOptions.picCnt) % MyOptions.picCnt;
		layers[cur].setVisible(true);
		tShown = 0;
		tFade = 0;
	}

	public void DoSwipe(float dx) {
		show(dx > 0 ? cur - 1 : cur + 1);
	}

	public void SwTouch(float d) {
		if (ripple) {
			// The amplitude is |d| * MyOptions.scl but never under minRipple, so even a light
			// touch moves the tiles by 4 pixels.
			amp = Math.max(minRipple, Math.abs(d) * MyOptions.scl);
			tTouch = 0;
		}
	}

	private void onTick(float dt) {
		tShown += dt;
		tFade += dt;
		// show() resets tShown and tFade, so the alphas below start from 0 in this same tick.
		if (tShown >= period)
			show(cur + 1);
		alpha(layers[cur], Math.min(1, tFade / MyOptions.tFadeIn));
		if (old >= 0) {
			float a = Math.max(0, 1 - tFade / MyOptions.tFadeOut);
			alpha(layers[old], a);
			layers[old].setVisible(a > 0);
		}
		if (tTouch >= 0) {
			tTouch += dt;
			// The amplitude falls linearly to 0 over tRipple: at 0.75 s it is amp / 2, and on the
			// first tick past 1.5 s k is 0, which puts the tiles back on the grid before the
			// ripple ends.
			place(layers[cur], tTouch < tRipple ? amp * (1 - tTouch / tRipple) : 0);
			if (tTouch >= tRipple)
				tTouch = -1;
		}
	}

	private static void alpha(Entity layer, float a) {
		for (int i = 0; i < layer.getChildCount(); i++)
			layer.getChildByIndex(i).setAlpha(a);
	}

	// Puts the tiles at their grid places, moved by a wave of amplitude k across the grid.
	private void place(Entity layer, float k) {
		for (int t = 0; t < layer.getChildCount(); t++) {
			int r = t / MyOptions.cols, c = t % MyOptions.cols;
			// x and y move by the same offset, and the phase drops by 0.8 per step of r + c, so
			// the wave runs diagonally; tile (0, 0) at tTouch 0.1 moves by k * sin(1), about 0.84
			// k.
			float o = k == 0 ? 0 : k * (float) Math.sin(10 * tTouch - (r + c) * 0.8f);
			// Grid place and offset are scaled by picScale like the sprite size, so tiles at rest
			// meet edge to edge.
			layer.getChildByIndex(t).setPosition((c * MyOptions.stepX + o) * picScale, (r * MyOptions.stepY + o) * picScale);
		}
	}
}
