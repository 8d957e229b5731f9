/*
 * Static helpers that turn a string into bytes and read those bytes back as text in a named
 * charset. The to* methods and convert encode with the platform default charset, so their results
 * depend on that default. convertWithCharsets names the charset for both steps. Null input returns
 * null, and an unknown charset name throws UnsupportedEncodingException.
 */
package com.xiaofeng.yowoo.text;

import java.io.UnsupportedEncodingException;

/**
 * 字符编码转换工具类
 *
 */
public class EncodingUtils {
	
	public static final String ENCODING_US_ASCII  = "US-ASCII";
	public static final String ENCODING_ISO_8859_1 = "ISO-8859-1";
	public static final String ENCODING_UTF_8 = "UTF-8";
	public static final String ENCODING_UTF_16BE = "UTF-16BE";
	public static final String ENCODING_UTF_16LE = "UTF-16LE";
	public static final String ENCODING_UTF_16 = "UTF-16";
	public static final String ENCODING_GBK = "GBK";
	
	public static String toAscii(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_US_ASCII);
	}
	
	public static String toLatin1(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_ISO_8859_1);
	}
	
	public static String toUtf8(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_UTF_8);
	}
	
	public static String toUtf16Be(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_UTF_16BE);
	}
	
	public static String toUtf16Le(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_UTF_16LE);
	}

	public static String toUtf16(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_UTF_16);
	}

	public static String toGbk(String src) throws UnsupportedEncodingException {
		return convert(src, ENCODING_GBK);
	}	
	
	public static String convert(String glyphString, String charset) throws UnsupportedEncodingException {
		String result = null;
		if (glyphString != null) {
			// Encodes with the default charset. Where that is UTF-8, 'é' becomes two bytes, which
			// decoded as ISO-8859-1 give two characters.
			byte[] bytes = glyphString.getBytes();
			result = new String(bytes, charset);
		}
		return result;
	}
	
	public static String convertWithCharsets(String src, String srcCharset, String destCharset) throws UnsupportedEncodingException {
		String result = null;
		if (src != null) {
			// Characters that srcCharset cannot encode are replaced with its replacement bytes
			// before decoding.
			byte[] bytes = src.getBytes(srcCharset);
			result = new String(bytes, destCharset);
		}
		return result;
	}

}
