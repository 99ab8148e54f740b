package com.velterex.app.merdeka.obj;

public class FontObject {
	// Asset path of the font file
	public String m_source;

	public FontObject(String name, String source) {
		m_source = source;
	}
}
