/*
 * Holds one menu group: a heading and its entry labels, in order.
 */
package com.velterex.app.merdeka.obj;

import java.util.ArrayList;

public class MenuObject {
	public String m_group_name;
	public ArrayList<String> m_children = new ArrayList<String>();
}
