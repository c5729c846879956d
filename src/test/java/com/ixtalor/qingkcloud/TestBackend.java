package com.ixtalor.qingkcloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The backend stand-in, started once where server_url points, and a wait for its answers. */
public class TestBackend {

	private static BackendServer server;

	public static BackendServer start() throws IOException {
		if (server == null) {
			server = new BackendServer(8765, false, new File("src/main/res/mipmap"));
		}
		return server;
	}

	/** Runs the main looper until done holds: the answers are posted from other threads. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
