/*
 * Runs on a decode thread's looper and turns camera preview frames into barcode results with
 * ZXing. A decode message carries one YUV frame. The handler rotates the luminance plane by 90
 * degrees and crops it to the activity's crop rectangle. It then tries every format the hints
 * allow and posts success, with a JPEG thumbnail, or failure to the activity's handler. A quit
 * message stops this thread's looper. The MultiFormatReader is reused across frames and reset
 * after each attempt.
 */
package scan;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.torritor.sellers.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import capture.ClientFeatures;
import zxing.activity.CaptureActivity;

public class DecodeHandler extends Handler {

	private boolean decodeEnabled = true;
	private final MultiFormatReader reader;
	private final CaptureActivity activity;

	public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
		reader = new MultiFormatReader();
		// The hints are set once here, so every frame is decoded with the same format and option
		// choices.
		reader.setHints(hints);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (!decodeEnabled) {
			return;
		}

		int what = message.what;
		if (what == R.id.decode) {
			decodeFrame((byte[]) message.obj, message.arg1, message.arg2);

		} else if (what == R.id.quit) {
			// Ends the decode thread's message loop, so later messages to this handler are not
			// processed.
			Looper.myLooper().quit();
		}
	}

	/**
	 * Renders the cropped luminance as a grayscale thumbnail and stores it as JPEG at quality 50
	 * under "barcode_bitmap", where the result handler can read it.
	 */
	private static void putThumbnail(
			PlanarYUVLuminanceSource source,
			Bundle bundle) {
		int[] pixels = source.renderThumbnail();
		int width = source.getThumbnailWidth();
		Bitmap bitmap = Bitmap.createBitmap(
                pixels, 0, width,
                width,
                source.getThumbnailHeight(),
                Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
		bundle.putByteArray("barcode_bitmap", out.toByteArray());
	}

	/**
	 * Decode the data within the viewfinder rectangle and send result to the UI thread.
	 *
	 * @param data The YUV preview frame
	 * @param width The width of the preview frame
	 * @param height The height of the preview frame
	 */
	private void decodeFrame(byte[] data, int width, int height) {
		// The frame dimensions come from the camera's preview size, not from arg1/arg2.
		Camera.Size size = activity.getCameraManager().getPreviewSize();

		// 横竖屏切换时数据宽高需要变换
		byte[] rotatedData = new byte[data.length];
		// Rotates 90 degrees clockwise: pixel (x, y) moves to row x, column height-1-y. For a 4x3
		// frame, pixel (0,0) lands at index 2. Only the first width*height luminance bytes are
		// written; the remaining bytes of rotatedData stay zero.
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++)
				rotatedData[x * size.height + size.height - y - 1] = data[x + y * size.width];
		}
		// After the swap, the rotated buffer's width is the old height, as the source created next
		// requires.
		int tmp = size.width;
		size.width = size.height;
		size.height = tmp;
		data = rotatedData;


		Result rawResult = null;
		PlanarYUVLuminanceSource source = createSource(data, size.width, size.height);
		if (source != null) {
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			try {
				// decodeWithState reuses the hints set in the constructor. A frame with no
				// readable code throws ReaderException, which leaves rawResult null.
				rawResult = reader.decodeWithState(bitmap);
			} catch (ReaderException re) {
				// continue
			} finally {
				// Runs after every attempt, so state from one frame cannot carry into the next.
				reader.reset();
			}
		}

		ClientFeatures handler = activity.getHandler();
		if (rawResult != null) {
			// With no UI handler there is nobody to tell, so the result is dropped.
			if (handler != null) {
				Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
				Bundle bundle = new Bundle();
				putThumbnail(source, bundle);
				message.setData(bundle);
				message.sendToTarget();
			}
		} else {
			if (handler != null) {
				// The failure is reported too, so the activity can ask for another frame.
				Message message = Message.obtain(handler, R.id.decode_failed);
				message.sendToTarget();
			}
		}
	}

	public PlanarYUVLuminanceSource createSource(byte[] data, int width, int height) {
		Rect rect = activity.getCropRect();
		// With no crop rectangle yet, there is no source. decodeFrame then skips decoding and
		// reports a failure.
		if (rect == null) {
			return null;
		}
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
											rect.width(), rect.height(), false);
	}

}
