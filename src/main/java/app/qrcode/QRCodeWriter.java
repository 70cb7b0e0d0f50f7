/*
 * Turns text into a QR symbol with QrEncoder, then scales its module matrix into a BitMatrix at
 * least as large as requested. Arguments are checked in order (contents, format, size) before any
 * encoding. Optional hints choose the error correction level and the quiet zone, and the full hint
 * map is also handed to the encoder.
 */
package app.qrcode;

import app.qrcode.encoder.ByteMatrix;
import app.qrcode.encoder.QrCode;
import app.qrcode.encoder.QrEncoder;

import java.util.Map;

import qrcode.ErrorCorrectionLevel;

import app.barcode.BarcodeFormat;
import app.barcode.EncodeHintType;
import app.barcode.Writer;
import app.barcode.WriterException;

import app.barcode.common.BitMatrix;

public final class QRCodeWriter implements Writer {

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
												  Map<EncodeHintType,?> hints) throws WriterException {

		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}

		if (format != BarcodeFormat.QR_CODE) {
			throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
		}

		// Zero is allowed and means the smallest output, because rendering takes the larger of the
		// request and the symbol size including its quiet zone.
		if (width < 0 || height < 0) {
			throw new IllegalArgumentException(
			"Requested dimensions are too small: " + width + 'x' + height);
		}

		ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
		int quietZone = 4;
		if (hints != null) {
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				// The hint is read through toString, so an enum value or its name both work; an
				// unknown name makes valueOf throw IllegalArgumentException, and a non-numeric
				// margin makes parseInt throw NumberFormatException.
				errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}

			if (hints.containsKey(EncodeHintType.MARGIN)) {
				quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
			}
		}

		QrCode code = QrEncoder.encode(contents, errorCorrectionLevel, hints);
		return renderQrCode(code, width, height, quietZone);
	}

	private static BitMatrix renderQrCode(QrCode code, int width, int height, int quietZone) {
		ByteMatrix input = code.getMatrix();
		if (input == null) {
			throw new IllegalStateException();
		}
		int inputWidth = input.getWidth();
		int inputHeight = input.getHeight();
		int qrWidth = inputWidth + (quietZone << 1);
		int qrHeight = inputHeight + (quietZone << 1);
		int outputWidth = Math.max(width, qrWidth);
		int outputHeight = Math.max(height, qrHeight);

		// For a 21x21 matrix with quiet zone 4, qrWidth is 29; a 100x100 request gives multiple
		// 100/29 = 3, a 63-pixel symbol and padding (100-63)/2 = 18, so the quiet zone and any
		// rounding remainder both end up in the padding.
		int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
		int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
		int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

		BitMatrix output = new BitMatrix(outputWidth, outputHeight);

		for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
			for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
				// Only cells equal to 1 are drawn, each as a multiple-by-multiple square; all
				// other cells stay unset.
				if (input.get(inputX, inputY) == 1) {
					output.setRegion(outputX, outputY, multiple, multiple);
				}
			}
		}
		return output;
	}

}
