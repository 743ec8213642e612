package com.tencent.turingface.sdk.mfa;

import android.util.Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.json.JSONObject;

public final class CertificateParser {
	/* OID of the attestation extension. */
	public static final String ATTESTATION_OID = ResourceStrings.get(ResourceStrings.ATTESTATION_OID);

	/* JSON keys used in the attestation extension. */
	public static final String TIMESTAMP_KEY = ResourceStrings.get(ResourceStrings.TIMESTAMP_KEY);
	public static final String NONCE_KEY = ResourceStrings.get(ResourceStrings.NONCE_KEY);
	public static final String VERSION_KEY = ResourceStrings.get(ResourceStrings.VERSION_KEY);

	/**
	 * Returns the given certificate in PEM format.
	 * @param cert The certificate to convert to PEM format.
	 * @return The certificate in PEM format as a String.
	 */
	public static String toPem(Certificate cert) throws Exception {
		StringWriter stringWriter = new StringWriter();
		BufferedWriter writer = new BufferedWriter(stringWriter);

		writer.write("-----BEGIN CERTIFICATE-----");
		writer.write("\n");

		byte[] encodedCert = Base64.encode(cert.getEncoded(), Base64.NO_WRAP);
		int length = 64;
		char[] chars = new char[length];
		for (int index = 0; index < encodedCert.length; index += length) {
			int c;
			// Stops early on the last line, so c holds that line's real length.
			for (c = 0; c != length; c++) {
				if (index + c >= encodedCert.length) {
					break;
				}

				chars[c] = (char) encodedCert[index + c];
			}

			writer.write(chars, 0, c);
			writer.write("\n");
		}

		writer.write("-----END CERTIFICATE-----");
		writer.write("\n");
		writer.close();
		return stringWriter.toString();
	}

	/**
	 * Reads the JSON object embedded in the certificate's attestation extension
	 * and stores its nonce, version and timestamp in the result.
	 * @param cert The certificate which to get the nonce from.
	 * @param result The attestation result object which receives the nonce, timestamp and version.
	 * @throws Exception Thrown if the extension is missing or its data can't be parsed.
	 */
	public static void parseAttestation(X509Certificate cert, AttestationResult result) throws Exception, IOException {
		// Returns the DER-encoded extension value, or null when the certificate lacks it.
		byte[] rawData = cert.getExtensionValue(ATTESTATION_OID); 

		/* The extension data has a format like this: ...{...}
		 * So we search for the start and the end of the JSON data:
		 */
		if (rawData == null || rawData.length == 0)
			throw new Exception("Couldn't find the keystore attestation extension data.");

		try {
			byte startChar = "{".getBytes()[0];
			byte endChar = "}".getBytes()[0];
			int start = 0, end = 0;

			// Takes the last '{' and the last '}' in the data, so nested objects or trailing
			// braces shift the bounds.
			for (int i = 0; i < rawData.length; i++) {
				if (rawData[i] == startChar)
					start = i;
				else if (rawData[i] == endChar)
					end = i;
			}

			// Requires start > 0 because the length byte sits before the JSON; otherwise the
			// result fields are left untouched.
			if (start > 0 && start < end) {
				//the byte before the JSON data is its length
				assert (rawData[start - 1] == (end - start + 1));

				byte[] jsonByte = new byte[end - start + 1];

				System.arraycopy(rawData, start, jsonByte, 0, end - start + 1);

				String jsonStr = new String(jsonByte);

				JSONObject obj = new JSONObject(jsonStr);

				result.nonce = obj.getString(NONCE_KEY);
				result.version = obj.getInt(VERSION_KEY);
				result.timestamp = obj.getLong(TIMESTAMP_KEY);
			}

			//else there was no JSON data found in the certificate extension data.
		}
		catch (Exception e) {
			// Any parsing failure, including missing keys, is rethrown as a new Exception.
			throw new Exception(com.tencent.turingcam.StringUtil.newBuilder("C").append(e.getStackTrace()).toString());
		}
	}
}
