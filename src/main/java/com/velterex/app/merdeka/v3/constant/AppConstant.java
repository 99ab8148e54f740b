/*
 * Holds the app's shared configuration as public static, non-final fields: screen and analytics
 * labels, JSON keys, endpoint templates, fonts, theme drawables and the ad objects. Because
 * nothing is final, any class can reassign a value at runtime, and every later reader sees the new
 * value. AppDialog reads AdsLift when its ad dialog is shown, and SetMenu reads DIGEST_STATUS on
 * each call. Static fields initialize in textual order when the class loads, so derived values
 * such as the URL templates and THEME_IF_NULL take whatever the fields above them hold at that
 * moment.
 */
package com.velterex.app.merdeka.v3.constant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.AdsObject;
import com.velterex.app.merdeka.obj.FontObject;
import com.velterex.app.merdeka.obj.MenuObject;
import com.velterex.app.merdeka.obj.ThemeObject;

import java.util.ArrayList;

public class AppConstant {
	public static int MIN_ALPHA = 0;
	/**
	 * Read by SetMenu on each call; only the value 1 adds the digest entry to the menu, and any
	 * other value leaves it out.
	 */
	public static int DIGEST_STATUS = 0;
	public static int POSITION_LOAD = 1;

	/**
	 * Several DETAIL_ labels share text with FRAG_ values (DETAIL_MAIN and FRAG_DETAIL are both
	 * "Details"), so code that matches on the string cannot tell them apart.
	 */
	public static String DETAIL_MAIN = "Details";
	public static String DETAIL_WIDGET = "Details Widget";
	public static String DETAIL_BREAKING = "Details Breaking";
	public static String DETAIL_NOTIF = "Details Notification";
	public static String DETAIL_TAG = "Details Tag";
	public static String DETAIL_RELATED = "Details Related";
	public static String DETAIL_OFFLINE = "Details Bookmark";
	
	public static String [] TYPE_LIST_ARR = {"Parallax", "Thumbnail", "List"};
	
	public static int [] OFFLINE_ARR = {50, 100};
	
	/**
	 * Contains a <br/> tag, so it needs HTML rendering to break into two lines; shown as plain
	 * text, the tag appears literally.
	 */
	public static String Message_Error = "Apps gagal menampilkan konten.<br/> Cek kuota/koneksi internet Anda atau coba beberapa saat lagi.";
	
	public static String FACEBOOK_ID = "YOUR_FACEBOOK_APP_ID";
	public static String GOOGLE_ANALYTICS_ID = "UA-XXXXXXXX-1";
	public static String GOOGLE_ANALYTICS_DIGEST_ID = "UA-XXXXXXXX-3";
	
	public static String RESULT_SUCCESS = "Success";
	public static String RESULT_FAIL = "Fail";
	public static String RESULT_ERROR = "Error";
	
	public static String TYPE_1_NEWS = "news";
	public static String TYPE_2_PAGING = "paging_news";
	public static String TYPE_3_PHOTO = "photo_news";
	public static String TYPE_4_VIDEO = "video_news";
	
	public static String AdsTypeLift = "inapp-lift-ads";
	public static String AdsTypeSplash = "inapp-splash";
	public static String AdsTypeReveal = "inapp-revealer";
	public static String AdsTypeSC = "inapp-sc";


	/**
	 * All four start as null and stay null until some code assigns them, so every reader must
	 * check for null, as DialogAdsV2 does for AdsLift.
	 */
	public static AdsObject AdsLift = null;
	public static AdsObject AdsRevealer = null;
	public static AdsObject AdsSplash = null;
	public static AdsObject AdsSC = null;
	public static String URL_ADS = "https://d.adnet.example/update-api-v3/news/android";
	
	/**
	 * CLASS_ALL_NEWS and FRAG_ALL_NEWS hold the same text, as do CLASS_CATEGORY and FRAG_CATEGORY,
	 * so a string comparison treats each pair as equal.
	 */
	public static String CLASS_SPLASH = "Splash";
	public static String CLASS_TUTORIAL = "Tutorial";
	public static String CLASS_FRONT_PAGE = "Front Page";
	public static String CLASS_DIGEST = "Digest";
	public static String CLASS_BOOKMARK = "Bookmarked";
	public static String CLASS_SEARCH_BOOKMARK = "Search Bookmarked";
	public static String CLASS_TAG = "Topik";
	public static String CLASS_TAG_LIST = "Topik List";
	public static String CLASS_ALL_NEWS = "All News";
	public static String CLASS_PHOTO = "Photo";
	public static String CLASS_CATEGORY = "Category";
	public static String CLASS_DETAIL = "Detail";
	public static String CLASS_DETAIL_PHOTO = "Detail Photo";
	public static String CLASS_DETAIL_RELATED = "Detail Related";
	public static String CLASS_DETAIL_BREAKING = "Detail Breaking";
	public static String CLASS_DETAIL_COMMENT = "Detail Comment";
	public static String CLASS_DETAIL_NOTIFICATION = "Detail Notification";
	public static String CLASS_DETAIL_BOOKMARK = "Detail Bookmark";
	public static String CLASS_DETAIL_VIDEO = "Detail Video";
	public static String CLASS_DETAIL_LINK = "Detail Link";
	
	public static String FRAG_HOME = "Home";
	public static String FRAG_DIGEST = "Digest Page";
	public static String FRAG_ALL_NEWS = "All News";
	public static String FRAG_CATEGORY = "Category";
	public static String FRAG_TOP_NEWS = "Trending";
	public static String FRAG_PHOTO_NEWS = "Foto";
	public static String FRAG_VIDEO = "Video";
	public static String FRAG_SETTING = "Settings";
	public static String FRAG_TAG = "Tag";
	public static String FRAG_TAG_POPULAR = "Tag Popular";
	public static String FRAG_TAG_TODAY = "Tag Today";
	public static String FRAG_TAG_FOLLOWED = "Tag Followed";
	public static String FRAG_ABOUT_US = "About Us";
	public static String FRAG_THEME = "Image Background";
	public static String FRAG_COPYRIGHT = "Copyright";
	public static String FRAG_OFFLINE = "Saved News";
	public static String FRAG_SEARCH_OFFLINE = "Search Offline";
	public static String FRAG_SEARCH_BOOKMARK = "Search Bookmarked";
	public static String FRAG_DETAIL = "Details";
	public static String FRAG_DETAIL_PHOTO = "Details Photo";
	public static String FRAG_DETAIL_OFFLINE = "Details Offline";
	public static String FRAG_DETAIL_TAG = "Tag Details";
	public static String FRAG_DETAIL_BOOKMARK = "Details Bookmark";
	public static String FRAG_TAG_NEWS = "Tag News";
	public static String FRAG_DETAIL_NOTIFICATION = "Details Notification";
	public static String FRAG_DETAIL_RELATED = "Details Related";
	public static String FRAG_DETAIL_BREAKING = "Details Breaking";
	public static String FRAG_DETAIL_COMMENT = "Details Comment";
	
	
	public static String JSON_RESPONSE = "response";
	public static String JSON_BANNER_FOOTER = "banner_footer";
	public static String JSON_NEWS_ID = "news_id";
	public static String JSON_NEWS_TITLE = "news_title";
	public static String JSON_NEWS_TITLE_ALIAS = "news_title_alias";
	public static String JSON_NEWS_CATEGORY = "news_rubric_name";
	public static String JSON_NEWS_DATE = "news_date_publish";
	public static String JSON_NEWS_REPORTER = "news_reporter";
	public static String JSON_NEWS_TYPE = "news_type";
	public static String JSON_NEWS_TAG_TODAY = "news_tag";
	public static String JSON_NEWS_THUMB = "news_image_thumb";
	public static String JSON_NEWS_URL_SHORT = "news_shortened_url";
	public static String JSON_NEWS_CONTENT = "news_content";
	public static String JSON_NEWS_RELATED = "related_news";
	public static String JSON_NEWS_TAG = "news_tags";
	public static String JSON_NEWS_DESCRIPTION = "news_description";
	public static String JSON_NEWS_SUMMARY = "news_summary";
	public static String JSON_NEWS_IMAGE_DIGEST = "news_image";
	public static String JSON_NEWS_IMAGE = "news_image_url";
	public static String JSON_NEWS_URL = "news_url";
	/**
	 * Same key as JSON_NEWS_TITLE, and JSON_NEWS_TERKAIT repeats JSON_NEWS_RELATED, so each pair
	 * reads the same field of a response object.
	 */
	public static String JSON_NEWS_SUB_TITLE = "news_title";
	public static String JSON_NEWS_SUB_URL_THUMB = "news_image_url_thumb";
	public static String JSON_NEWS_TERKAIT = "related_news";
	public static String JSON_NEWS_THUMB_SMALL = "news_image_thumb_small";
	public static String JSON_NEWS_THUMB_SMALL2 = "news_img_thumb_small";
	public static String JSON_NEWS_VIDEO = "news_video";
	
	/*
	Theme Parameter
	*/
	public static int SAVE_IMAGE_STATUS = 0;

	/*
	 * * URL * * * * *
	 */
	public static String URL_Prefix_Dev = "https://api-dev.news.example/mobile/";
	public static String URL_Prefix = "https://api.news.example/apps/";
	public static String URL_KeyPass = "YOUR_URL_KEYPASS/";
	/**
	 * Each template is concatenated once at class load from URL_Prefix (URL_Prefix_Dev for
	 * URL_TERLARIS2) and URL_KeyPass, so reassigning either later does not rebuild it. The %n$s
	 * markers are positional String.format arguments: String.format(URL_TAG, "a", "b", "c") gives
	 * URL_Prefix + "gettag/a/b/c/" + URL_KeyPass.
	 */
	public static String URL_HOME = URL_Prefix
			+ "sectionlists/headlines/%1$s/%2$s/%3$s/" + URL_KeyPass;
	public static String URL_TOP_NEWS = URL_Prefix + "sectionlists/headlines/topnews/%1$s/"
			+ URL_KeyPass;
	public static String URL_VIDEO = URL_Prefix + "sectionlists/allnews/%1$s/%2$s/%3$s/video/" 
			+ URL_KeyPass;
	public static String URL_SECTION_PHOTO = URL_Prefix + "sectionlists/allnews/%1$s/%2$s/%3$s/photo/" 
			+ URL_KeyPass;
	public static String URL_ALL_NEWS = URL_Prefix + "sectionlists/allnews/%1$s/%2$s/%3$s/"
			+ URL_KeyPass;
	public static String URL_TAG = URL_Prefix + "gettag/%1$s/%2$s/%3$s/" + URL_KeyPass;
	/**
	 * URL_TAG_TODAY and URL_TAG_POPULAR contain no format markers and can be used as they are.
	 */
	public static String URL_TAG_TODAY = URL_Prefix + "gettag/today/" + URL_KeyPass;
	public static String URL_OFFLINE = URL_Prefix + "sectionlist/offlinenews/%1$s/"
			+ URL_KeyPass;
	public static String URL_DIGEST = URL_Prefix + "digest/%1$s/%2$s/%3$s/" + URL_KeyPass;
	/**
	 * Takes four arguments, one more than the other section lists; supplying only three makes
	 * String.format throw MissingFormatArgumentException.
	 */
	public static String URL_CATEGORY = URL_Prefix + "sectionlists/%1$s/%2$s/%3$s/%4$s/"
			+ URL_KeyPass;
	public static String URL_RELATED = URL_Prefix + "detailinfo/%1$s/" + URL_KeyPass;
	public static String URL_TERLARIS = URL_Prefix + "sectionlists/topnews/%1$s/%2$s/"
			+ URL_KeyPass;
	public static String URL_TERLARIS2 = URL_Prefix_Dev + "sectionlists/terlaris/%1$s/"
			+ URL_KeyPass;
	public static String URL_TAG_POPULAR = URL_Prefix + "gettag/popular/" + URL_KeyPass;
	public static String URL_CHECK_VERSION = "https://www.portal.example/playstore/version.xml";
	/**
	 * Copies the reference URL_RELATED holds at load time, so a later reassignment of URL_RELATED
	 * leaves this value unchanged.
	 */
	public static String URL_NOTIFICATION = URL_RELATED;
	/**
	 * Has no format markers and no URL_KeyPass segment, unlike the endpoints above.
	 */
	public static String URL_BREAKING_NEWS = URL_Prefix + "breakingnews/";
	/**
	 * Here the single argument comes after URL_KeyPass, so String.format(URL_WIDGET, "x") ends in
	 * URL_KeyPass + "x/".
	 */
	public static String URL_WIDGET = URL_Prefix + "sectionlist/headlines/0/0/21/"
			+ URL_KeyPass + "%1$s/";
	
	/*
	 * * TYPEFACE * * * * *
	 */
	
	public static FontObject FONT_ALL = new FontObject("SourceSansPro", "fonts/v3/SourceSansPro-Regular.otf");
	/**
	 * getAllFontSemi and getAllFontBold load from these objects' m_source paths, so only that
	 * field decides which font file they return.
	 */
	public static FontObject FONT_ALL_SEMI = new FontObject("Gotham", "fonts/v3/SourceSansPro-Semibold.otf");
	public static FontObject FONT_ALL_BOLD = new FontObject("Gotham", "fonts/v3/SourceSansPro-Bold.otf");
	
	
	/*
	 * * MENU * * * * * *
	 */

	public static ArrayList<MenuObject> SetMenu() {
		// Builds a new list on every call: group 0 has an empty name and holds the navigation
		// entries, and group 1 holds the fixed category names.
		ArrayList<MenuObject> arr = new ArrayList<MenuObject>();

		MenuObject o = new MenuObject();
		o.m_group_name = "";
		// The digest entry goes first, which shifts every later position in group 0 by one. With
		// DIGEST_STATUS 0, Home is child 0 of 7; with 1, it is child 1 of 8. Index-based handling
		// must use the same DIGEST_STATUS value that built the menu.
		if (DIGEST_STATUS == 1) {
			o.m_children.add("Merdeka Digest");
		}
		// The children are display labels taken from the FRAG_ and CLASS_ values, so changing one
		// of those strings also renames its menu entry.
		o.m_children.add(FRAG_HOME);
		o.m_children.add(FRAG_TOP_NEWS);
		o.m_children.add(FRAG_VIDEO);
		o.m_children.add(CLASS_TAG);
		o.m_children.add(CLASS_ALL_NEWS);
		o.m_children.add(CLASS_PHOTO);
		o.m_children.add(CLASS_BOOKMARK);
		arr.add(o);

		MenuObject o1 = new MenuObject();
		// Thirteen category names follow in a fixed order as plain literals, not as constants of
		// this class.
		o1.m_group_name = "KATEGORI";
		o1.m_children.add("Peristiwa");
		o1.m_children.add("Politik");
		o1.m_children.add("Jakarta");
		o1.m_children.add("Uang");
		o1.m_children.add("Dunia");
		o1.m_children.add("Khas");
		o1.m_children.add("Gaya");
		o1.m_children.add("Artis");
		o1.m_children.add("Olahraga");
		o1.m_children.add("Sepakbola");
		o1.m_children.add("Teknologi");
		o1.m_children.add("Sehat");
		o1.m_children.add("Otomotif");
		arr.add(o1);

		return arr;
	}
	
	public static String [] THEME_OFFLINE = {"Quotes"};
	
	/**
	 * Built from THEME_OFFLINE[0], which must stay declared above this line. Static fields
	 * initialize in textual order, so moving it below would read a null array and make class
	 * loading fail.
	 */
	public static ThemeObject [] THEME_ARR = {new ThemeObject(AppConstant.THEME_OFFLINE[0], 0)};
	
	/**
	 * Holds one drawable, the same count as THEME_OFFLINE and THEME_ARR.
	 */
	public static int [] THEME_HEADER = {R.drawable.quotes};
	
	/**
	 * Evaluated once at class load from the first theme object, so it needs THEME_ARR initialized
	 * above it and does not follow later changes to THEME_ARR.
	 */
	public static int THEME_IF_NULL = AppConstant.THEME_ARR[0].m_theme[0];
	
	public static int TOTAL_PART_THEME = 15;

	// Untuk digest
	public static int TOTAL_PART_DIGEST = 5;

	/**
	 * Five drawables, the same count as TOTAL_PART_DIGEST.
	 */
	public static int [] THEME_DIGEST = {
		R.drawable.digest_01, R.drawable.digest_02, R.drawable.digest_03, 
		R.drawable.digest_04, R.drawable.digest_05
	};

	/*
	 * * TYPEFACE * * * * * *
	 */

	public static Typeface getAllFont(Context activity) {
		// Creates a Typeface from a path relative to the assets folder; a missing file makes
		// createFromAsset throw at runtime.
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				FONT_ALL.m_source);
	}
	
	public static Typeface getAllFontSemi(Context activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				FONT_ALL_SEMI.m_source);
	}

	public static Typeface getAllFontBold(Context activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				FONT_ALL_BOLD.m_source);
	}
	
	/**
	 * This method and the three after it take an Activity rather than any Context and use fixed
	 * asset paths instead of FontObject fields.
	 */
	public static Typeface getAllFontOpenSans(Activity activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				"fonts/OpenSans-Regular.ttf");
	}

	public static Typeface getAllFontRalewaySemiBold(Activity activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				"fonts/Raleway-SemiBold.ttf");
	}
	
	public static Typeface getAllFontRalewayMedium(Activity activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				"fonts/Raleway-Medium.ttf");
	}
	
	public static Typeface getAllFontRaleway(Activity activity) {
		return Typeface.createFromAsset(activity.getResources().getAssets(),
				"fonts/Raleway-Regular.ttf");
	}
}
