/*
 * Checks AppConstant's static data under Robolectric: the menu groups and how DIGEST_STATUS
 * changes them, that each font getter loads its asset, that the theme, header and digest images
 * resolve, and that server URLs use https. DIGEST_STATUS is static, so the after-test reset keeps
 * a test's change from leaking.
 */
package com.velterex.app.merdeka.v3.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.MenuObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppConstantTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void reset() {
		AppConstant.DIGEST_STATUS = 0;
	}

	@Test
	public void menuHasMainAndCategoryGroupsWithDigestFirstWhenOn() {
		// With DIGEST_STATUS 0 there is a main group with no heading and 7 entries starting at
		// FRAG_HOME, and a KATEGORI group with 13.
		ArrayList<MenuObject> menu = AppConstant.SetMenu();
		assertEquals(2, menu.size());
		assertEquals("", menu.get(0).m_group_name);
		assertEquals(7, menu.get(0).m_children.size());
		assertEquals(AppConstant.FRAG_HOME, menu.get(0).m_children.get(0));
		assertEquals("KATEGORI", menu.get(1).m_group_name);
		assertEquals(13, menu.get(1).m_children.size());

		// Turning the digest on adds one main entry, going from 7 to 8, and puts Merdeka Digest
		// first.
		AppConstant.DIGEST_STATUS = 1;
		ArrayList<String> main = AppConstant.SetMenu().get(0).m_children;
		assertEquals(8, main.size());
		assertEquals("Merdeka Digest", main.get(0));
	}

	@Test
	public void everyFontLoadsFromItsAsset() {
		assertNotNull(AppConstant.getAllFont(activity));
		assertNotNull(AppConstant.getAllFontSemi(activity));
		assertNotNull(AppConstant.getAllFontBold(activity));
		assertNotNull(AppConstant.getAllFontOpenSans(activity));
		assertNotNull(AppConstant.getAllFontRaleway(activity));
		assertNotNull(AppConstant.getAllFontRalewaySemiBold(activity));
		assertNotNull(AppConstant.getAllFontRalewayMedium(activity));
	}

	@Test
	public void themeAndDigestImagesResolveToDrawables() {
		assertEquals(R.drawable.quotes, AppConstant.THEME_IF_NULL);
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (int id : AppConstant.THEME_ARR[0].m_theme) ids.add(id);
		for (int id : AppConstant.THEME_HEADER) ids.add(id);
		for (int id : AppConstant.THEME_DIGEST) ids.add(id);
		// The one theme image plus the header and digest images make 7 ids in all.
		assertEquals(7, ids.size());
		for (int id : ids) {
			assertNotNull(activity.getDrawable(id));
		}
	}

	@Test
	public void everyServerUrlIsHttps() throws Exception {
		for (Field f : AppConstant.class.getFields()) {
			// Every public static field whose name starts with URL_, except URL_KeyPass, must hold
			// an https address; f.get(null) works because the fields are static.
			if (f.getName().startsWith("URL_") && !f.getName().equals("URL_KeyPass")) {
				assertTrue(f.getName(), ((String) f.get(null)).startsWith("https://"));
			}
		}
	}
}
