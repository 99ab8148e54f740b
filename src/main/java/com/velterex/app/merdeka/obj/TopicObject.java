/*
 * Holds one topic: its name, type, news items and an image URL.
 */
package com.velterex.app.merdeka.obj;

import java.util.ArrayList;

public class TopicObject {
	public String m_name;
	public String m_type;
	public ArrayList<NewsDetailObject> m_news;
	public String m_source;
}
