/*
 * Turns JSON news, topic and digest responses into lists of NewsDetailObject and TopicObject. The
 * two String-taking list methods parse the whole body, walk the array under the response key and
 * pass each element, with its position, to a per-item converter, collecting one inner list per
 * element. The article converters read article-level fields once, then emit one NewsDetailObject
 * per entry of the content array, so a paged or photo article yields several objects that share
 * title, tags and raw JSON. AppConstant.SAVE_IMAGE_STATUS picks between constructors with and
 * without drawables. Every method catches all exceptions and returns whatever it had built so far.
 */
package com.velterex.app.merdeka.lib;

import android.app.Activity;
import android.app.Service;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.NewsDetailObject;
import com.velterex.app.merdeka.obj.TopicObject;
import com.velterex.app.merdeka.v3.constant.AppConstant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static converters and one log tag; no state is kept between calls.
 */
public class FileFunction {

	/**
	 * Log tag used for parse errors and content-array sizes.
	 */
	private static String TAG = "File Function";

	/**
	 * Parses a full news response string. A body that is not JSON, or that has no response array,
	 * ends in the catch and yields an empty outer list; an error partway keeps the inner lists
	 * already added. The Drawable and offline flag are passed through unchanged, and each
	 * element's loop index becomes the per-item index, so from here that index is zero or more.
	 */
	public static ArrayList<ArrayList<NewsDetailObject>> ConvertJson(
			Activity activity, String result, Drawable image, boolean offline) {
		ArrayList<ArrayList<NewsDetailObject>> arrNews = new ArrayList<ArrayList<NewsDetailObject>>();
		try {
			arrNews.clear();
			JSONObject json_data = new JSONObject(result);
			String banner_footer = "";
			if (json_data.has(AppConstant.JSON_BANNER_FOOTER))
				banner_footer = json_data
						.optString(AppConstant.JSON_BANNER_FOOTER);

			JSONArray jArray_response = json_data
					.optJSONArray(AppConstant.JSON_RESPONSE);
			for (int i = 0; i < jArray_response.length(); i++) {
				JSONObject jDataResponse = jArray_response.optJSONObject(i);
				Log.d("Vany - JSON News", "" + jDataResponse.toString());
				// Each element becomes its own inner list, with one entry per content page. An
				// element that fails inside the converter still adds an empty inner list, so outer
				// positions stay aligned with the response array.
				ArrayList<NewsDetailObject> arr = ConvertJson(activity,
						jDataResponse, i, image, offline);

				// Example: a response of two articles, the first with three content pages and the
				// second with none, returns [[p0, p1, p2], []].
				arrNews.add(arr);
			}
		} catch (Exception e) {
			Log.d(TAG, "Error : " + e.toString());
		}
		return arrNews;
	}

	/**
	 * Converts one article object into one NewsDetailObject per content page. Article-level
	 * fields, tags and related items are read first and shared by all pages; the page loop then
	 * supplies description, image and URL. An index of -1 means a ready image was supplied: it is
	 * attached with status 1. Any other index leaves the drawable null and the status 0.
	 */
	public static ArrayList<NewsDetailObject> ConvertJson(Activity activity,
			JSONObject jDataResponse, int i, Drawable image, boolean offline) {
		String id = "";
		String Judul = "";
		String JudulAlias = "";
		String Tanggal = "";
		String Kategori = "";
		String Type_News = "";
		String Deskripsi = "";
		String Sub_Judul = "";
		String url_gambar = "";
		String url_gambar_thumb = "";
		String Reporter = "";
		String url_news = "";
		String url_news_article = "";
		String Video = "";
		String Image_Thumb = "";
		String Image_Thumb_Small = "";
		String url_news_shortened = "";
		// Related items are collected once per article, and the same list instance is handed to
		// every page object.
		ArrayList<NewsDetailObject> arrRelated = new ArrayList<NewsDetailObject>();

		int status = 0;

		Drawable d = null;
		ArrayList<NewsDetailObject> arr = new ArrayList<NewsDetailObject>();
		try {
			id = jDataResponse.optString(AppConstant.JSON_NEWS_ID);
			Judul = jDataResponse.optString(AppConstant.JSON_NEWS_TITLE);
			JudulAlias = jDataResponse
					.optString(AppConstant.JSON_NEWS_TITLE_ALIAS);
			Kategori = jDataResponse.optString(AppConstant.JSON_NEWS_CATEGORY);
			Tanggal = jDataResponse.optString(AppConstant.JSON_NEWS_DATE);
			Log.d("Susi-Merdeka", "cek tanggal json " + Tanggal);
			Reporter = jDataResponse.optString(AppConstant.JSON_NEWS_REPORTER);
			Type_News = jDataResponse.optString(AppConstant.JSON_NEWS_TYPE);
			Image_Thumb = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB);
			Image_Thumb_Small = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB_SMALL);
			url_news_shortened = jDataResponse
					.optString(AppConstant.JSON_NEWS_URL_SHORT);
			url_news_article = jDataResponse.optString(AppConstant.JSON_NEWS_URL);

			// Tags are read only when the value is a JSON array; a missing key or any other type
			// leaves arrTag empty. Like arrRelated, this one list is shared by all pages.
			Object item = jDataResponse.opt(AppConstant.JSON_NEWS_TAG);
			ArrayList<String> arrTag = new ArrayList<String>();
			if (item instanceof JSONArray) {
				JSONArray jArray_tag = jDataResponse
						.optJSONArray(AppConstant.JSON_NEWS_TAG);
				for (int k = 0; k < jArray_tag.length(); k++) {
					arrTag.add(jArray_tag.getString(k));
				}
			}

			Video = jDataResponse.optString(AppConstant.JSON_NEWS_VIDEO);
			JSONArray jArray_content = jDataResponse
					.optJSONArray(AppConstant.JSON_NEWS_CONTENT);

			JSONArray jArray_terkait = jDataResponse
					.optJSONArray(AppConstant.JSON_NEWS_TERKAIT);

			// Each related entry becomes a lightweight NewsDetailObject with id, title, category
			// and thumbnails. The one thumbnail key fills both setUrlThumbGambar and
			// setUrlGambarThumb. A related entry that is not an object throws from getJSONObject
			// before any page is built, so the method then returns an empty list.
			if (jArray_terkait != null) {
				for (int k = 0; k < jArray_terkait.length(); k++) {
					JSONObject jDataRelated = jArray_terkait.getJSONObject(k);
					NewsDetailObject terkait = new NewsDetailObject();
					terkait.setId(jDataRelated.optInt(
							AppConstant.JSON_NEWS_ID));
					terkait.setJudul(jDataRelated.optString(
							AppConstant.JSON_NEWS_TITLE));
					terkait.setUrlThumbGambar(jDataRelated.optString(
							AppConstant.JSON_NEWS_THUMB));
					terkait.setUrlGambarThumb(jDataRelated.optString(
							AppConstant.JSON_NEWS_THUMB));
					terkait.setUrlThumbSmall(jDataRelated.optString(
							AppConstant.JSON_NEWS_THUMB_SMALL));
					terkait.setKategori(jDataRelated.optString(
							AppConstant.JSON_NEWS_CATEGORY));
					arrRelated.add(terkait);
				}
			}

			// Without a content array no page objects are produced and the result is empty.
			if (jArray_content != null) {
				Log.d(TAG, "Size Array : " + jArray_content.length());
				for (int j = 0; j < jArray_content.length(); j++) {
					JSONObject jDataContent = jArray_content.getJSONObject(j);

					Deskripsi = jDataContent
							.optString(AppConstant.JSON_NEWS_DESCRIPTION);
					url_gambar = jDataContent
							.optString(AppConstant.JSON_NEWS_IMAGE);
					// The page thumbnail is cleared on each pass, so a value from an earlier page
					// never carries over. Sub_Judul is not cleared and keeps its last assignment.
					url_gambar_thumb = "";
					url_news = jDataContent.optString(AppConstant.JSON_NEWS_URL);

					// Sub pages after the first carry their own title and thumbnail
					if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
							|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
						// Example: a paging article with three content pages gives page 0 an empty
						// Sub_Judul and thumbnail, while pages 1 and 2 take their own sub title
						// and, when present, their own sub thumbnail. Other article types keep
						// Sub_Judul empty on every page.
						Sub_Judul = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_TITLE);

						if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
							url_gambar_thumb = jDataContent
									.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
						} else {
							url_gambar_thumb = "";
						}
					}

					if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
							|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
						Sub_Judul = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_TITLE);

						if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
							url_gambar_thumb = jDataContent
									.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
						} else {
							url_gambar_thumb = "";
						}
					}

					// The check runs per page, so with -1 every page gets the same supplied
					// Drawable instance.
					if (i == -1) {
						d = image;
						status = 1;
					} else {
						status = 0;
					}

					// Check for save image status
					if (AppConstant.SAVE_IMAGE_STATUS == 1) {
						// The same drawable fills all three image slots. Integer.parseInt throws
						// on a missing or non-numeric id. The id is the same for every page, so
						// the failure happens on the first page, and the catch then returns an
						// empty list.
						arr.add(new NewsDetailObject(Judul, JudulAlias,
								Sub_Judul, Reporter, Tanggal, Kategori,
								url_gambar, Image_Thumb, Image_Thumb_Small,
								url_gambar_thumb, d, d, d, Integer.parseInt(id), Deskripsi,
								Type_News, Video, arrTag, arrRelated, url_news,
								url_news_shortened, url_news_article, jDataResponse,
								status, offline));
					} else {
						// Same fields without any drawable, used when images are not saved.
						arr.add(new NewsDetailObject(Judul, JudulAlias,
								Sub_Judul, Reporter, Tanggal, Kategori,
								url_gambar, Image_Thumb, Image_Thumb_Small,
								url_gambar_thumb, Integer.parseInt(id), Deskripsi, Type_News,
								Video, arrTag, arrRelated, url_news,
								url_news_shortened, url_news_article, jDataResponse,
								status, offline));
					}
				}
			}
		} catch (Exception e) {
		}
		return arr;
	}

	/**
	 * Parses a topic response string into one TopicObject per response element. Each holds the
	 * element's tag-of-the-day name, its type and a list of short news items from its content
	 * array. An error stops the walk: finished topics are kept, and the topic in progress is
	 * dropped, because it is added only after its content loop.
	 */
	public static ArrayList<TopicObject> ConvertJsonTopik(Activity activity,
    String result, Drawable image, boolean offline) {
		ArrayList<TopicObject> arrTopic = new ArrayList<TopicObject>();
		try {
			arrTopic.clear();
			JSONObject json_data = new JSONObject(result);
			JSONArray jArray_response = json_data
					.optJSONArray(AppConstant.JSON_RESPONSE);
			// A missing response array makes length() throw, so the result is an empty list.
			for (int i = 0; i < jArray_response.length(); i++) {
				JSONObject jDataResponse = jArray_response.optJSONObject(i);
				TopicObject o = new TopicObject();
				o.m_name = jDataResponse
						.optString(AppConstant.JSON_NEWS_TAG_TODAY);
				o.m_type = jDataResponse.optString(AppConstant.JSON_NEWS_TYPE);
				o.m_news = new ArrayList<NewsDetailObject>();

				JSONArray jArray_content = jDataResponse
						.optJSONArray(AppConstant.JSON_NEWS_CONTENT);
				// A topic without a content array is still added, with an empty m_news.
				if (jArray_content != null) {
					for (int j = 0; j < jArray_content.length(); j++) {
						JSONObject jDataContent = jArray_content.getJSONObject(j);
						NewsDetailObject topicItem = new NewsDetailObject();
						topicItem.setId(jDataContent.optInt(AppConstant.JSON_NEWS_ID));
						topicItem.setJudul(jDataContent.optString(AppConstant.JSON_NEWS_TITLE));
						topicItem.setUrlThumbGambar(jDataContent.optString(AppConstant.JSON_NEWS_THUMB));
						topicItem.setUrlGambarThumb(jDataContent.optString(AppConstant.JSON_NEWS_THUMB));
						// Topic items take their small thumbnail from the JSON_NEWS_THUMB_SMALL2
						// key, while the regular thumbnail key fills both other thumbnail setters.
						topicItem.setUrlThumbSmall(jDataContent.optString(AppConstant.JSON_NEWS_THUMB_SMALL2));
						topicItem.setKategori(jDataContent.optString(AppConstant.JSON_NEWS_CATEGORY));
						
						// The first content item's thumbnail becomes the topic's m_source; with no
						// content items this code leaves m_source unset.
						if(j==0)
							o.m_source = jDataContent.optString(AppConstant.JSON_NEWS_THUMB);
						
						o.m_news.add(topicItem);
					}
				}
				arrTopic.add(o);
			}
		} catch (Exception e) {
			Log.d(TAG, "Error : " + e.toString());
		}
		return arrTopic;
	}
	
	/**
	 * Same walk as the string ConvertJson, but each element goes through the digest converter, so
	 * every inner list holds at most one object.
	 */
	public static ArrayList<ArrayList<NewsDetailObject>> ConvertJsonDigest(
			Activity activity, String result, Drawable image, boolean offline) {
		ArrayList<ArrayList<NewsDetailObject>> arrNews = new ArrayList<ArrayList<NewsDetailObject>>();
		try {
			arrNews.clear();
			JSONObject json_data = new JSONObject(result);
			String banner_footer = "";
			if (json_data.has(AppConstant.JSON_BANNER_FOOTER))
				banner_footer = json_data
						.optString(AppConstant.JSON_BANNER_FOOTER);

			JSONArray jArray_response = json_data
					.optJSONArray(AppConstant.JSON_RESPONSE);
			for (int i = 0; i < jArray_response.length(); i++) {
				JSONObject jDataResponse = jArray_response.optJSONObject(i);
				Log.d("Vany - JSON News", "" + jDataResponse.toString());
				ArrayList<NewsDetailObject> arr = ConvertJsonDigest(activity,
						jDataResponse, i, image, offline);

				arrNews.add(arr);
			}
		} catch (Exception e) {
			Log.d(TAG, "Error : " + e.toString());
		}
		return arrNews;
	}

	/**
	 * Builds one digest NewsDetailObject from date, summary, digest image, short URL and id, and
	 * keeps the raw JSON object. A missing or non-numeric id makes parseInt throw, and the catch
	 * leaves an empty list.
	 */
	public static ArrayList<NewsDetailObject> ConvertJsonDigest(
			Activity activity, JSONObject jDataResponse, int i,
			Drawable image, boolean offline) {
		String id = "";
		String Tanggal = "";
		String Deskripsi = "";
		String url_gambar = "";
		String url_news_shortened = "";

		ArrayList<NewsDetailObject> arr = new ArrayList<NewsDetailObject>();
		try {
			id = jDataResponse.optString(AppConstant.JSON_NEWS_ID);
			Tanggal = jDataResponse.optString(AppConstant.JSON_NEWS_DATE);
			url_news_shortened = jDataResponse.optString(AppConstant.JSON_NEWS_URL_SHORT);
			
			Deskripsi = jDataResponse.optString(AppConstant.JSON_NEWS_SUMMARY);
			url_gambar = jDataResponse.optString(AppConstant.JSON_NEWS_IMAGE_DIGEST);

			arr.add(new NewsDetailObject(Tanggal, url_gambar, Integer.parseInt(id), Deskripsi, url_news_shortened, jDataResponse));
		} catch (Exception e) {
		}
		return arr;
	}

	
	/**
	 * Service-side article converter. It reads the same article fields and tags but no related
	 * items, and it takes the short URL from each content page rather than from the article. Every
	 * page gets status 0 and a blank placeholder drawable loaded through the service's application
	 * context.
	 */
	public static ArrayList<NewsDetailObject> ConvertJson(Service service,
			JSONObject jDataResponse, boolean offline) {
		String id = "";
		String Judul = "";
		String JudulAlias = "";
		String Tanggal = "";
		String Kategori = "";
		String Type_News = "";
		String Deskripsi = "";
		String Sub_Judul = "";
		String url_gambar = "";
		String url_gambar_thumb = "";
		String Reporter = "";
		String url_news = "";
		String url_news_shortened = "";
		int status = 0;

		String Image_Thumb = "";
		String Image_Thumb_Small = "";
		
		Drawable d;

		ArrayList<NewsDetailObject> arr = new ArrayList<NewsDetailObject>();
		try {
			id = jDataResponse.optString(AppConstant.JSON_NEWS_ID);
			Judul = jDataResponse.optString(AppConstant.JSON_NEWS_TITLE);
			JudulAlias = jDataResponse
					.optString(AppConstant.JSON_NEWS_TITLE_ALIAS);
			Kategori = jDataResponse.optString(AppConstant.JSON_NEWS_CATEGORY);
			Tanggal = jDataResponse.optString(AppConstant.JSON_NEWS_DATE);
			Reporter = jDataResponse.optString(AppConstant.JSON_NEWS_REPORTER);
			Type_News = jDataResponse.optString(AppConstant.JSON_NEWS_TYPE);
			Image_Thumb = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB);
			Image_Thumb_Small = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB_SMALL);
			JSONArray jArray_content = jDataResponse
					.optJSONArray(AppConstant.JSON_NEWS_CONTENT);

			Object item = jDataResponse.opt(AppConstant.JSON_NEWS_TAG);
			ArrayList<String> arrTag = new ArrayList<String>();
			if (item instanceof JSONArray) {
				JSONArray jArray_tag = jDataResponse
						.optJSONArray(AppConstant.JSON_NEWS_TAG);
				for (int k = 0; k < jArray_tag.length(); k++) {
					arrTag.add(jArray_tag.getString(k));
				}
			}

			// jArray_content is used without a null check, so an article without a content array
			// throws here and the method returns an empty list.
			Log.d(TAG, "Size Array : " + jArray_content.length());
			for (int j = 0; j < jArray_content.length(); j++) {
				JSONObject jDataContent = jArray_content.getJSONObject(j);

				Deskripsi = jDataContent
						.optString(AppConstant.JSON_NEWS_DESCRIPTION);
				url_gambar = jDataContent
						.optString(AppConstant.JSON_NEWS_IMAGE);
				url_gambar_thumb = "";
				url_news = jDataContent.optString(AppConstant.JSON_NEWS_URL);
				// The short URL is read per page, so each page object carries its own.
				url_news_shortened = jDataContent
						.optString(AppConstant.JSON_NEWS_URL_SHORT);

				if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
						|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
					Sub_Judul = jDataContent
							.optString(AppConstant.JSON_NEWS_SUB_TITLE);

					if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
						url_gambar_thumb = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
					} else {
						url_gambar_thumb = "";
					}
				}

				if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
						|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
					Sub_Judul = jDataContent
							.optString(AppConstant.JSON_NEWS_SUB_TITLE);

					if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
						url_gambar_thumb = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
					} else {
						url_gambar_thumb = "";
					}
				}

				// Set the image 
				status = 0;
				// The blank_image resource is looked up again for each page through the service. A
				// null service throws here on the first page, which leaves the result empty.
				d= service.getApplicationContext().getResources().getDrawable(R.drawable.blank_image);

				// Check for save image status
				if (AppConstant.SAVE_IMAGE_STATUS == 1) {
					// With saving on, the placeholder fills all three drawable slots. Unlike the
					// indexed converter, this constructor takes no related list and no article
					// URL.
					arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
							Reporter, Tanggal, Kategori, url_gambar,
							Image_Thumb, Image_Thumb_Small, url_gambar_thumb, d, d, d,
							Integer.parseInt(id), Deskripsi, Type_News, arrTag, url_news,
							url_news_shortened, jDataResponse, status, offline));
				} else {
					arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
							Reporter, Tanggal, Kategori, url_gambar,
							Image_Thumb, Image_Thumb_Small, url_gambar_thumb, Integer.parseInt(id),
							Deskripsi, Type_News, arrTag, url_news,
							url_news_shortened, jDataResponse, status, offline));
				}
			}
		} catch (Exception e) {
		}
		return arr;
	}

	/**
	 * Activity-side twin of the Service converter: same fields, the same per-page short URL and
	 * the same blank placeholder, loaded here through the activity's application context.
	 */
	public static ArrayList<NewsDetailObject> ConvertJson(Activity activity,
			JSONObject jDataResponse, boolean offline) {
		String id = "";
		String Judul = "";
		String JudulAlias = "";
		String Tanggal = "";
		String Kategori = "";
		String Type_News = "";
		String Deskripsi = "";
		String Sub_Judul = "";
		String url_gambar = "";
		String url_gambar_thumb = "";
		String Reporter = "";
		String url_news = "";
		String url_news_shortened = "";
		int status = 0;

		String Image_Thumb = "";
		String Image_Thumb_Small = "";

		Drawable d;

		ArrayList<NewsDetailObject> arr = new ArrayList<NewsDetailObject>();
		try {
			id = jDataResponse.optString(AppConstant.JSON_NEWS_ID);
			Judul = jDataResponse.optString(AppConstant.JSON_NEWS_TITLE);
			JudulAlias = jDataResponse
					.optString(AppConstant.JSON_NEWS_TITLE_ALIAS);
			Kategori = jDataResponse.optString(AppConstant.JSON_NEWS_CATEGORY);
			Tanggal = jDataResponse.optString(AppConstant.JSON_NEWS_DATE);

			Reporter = jDataResponse.optString(AppConstant.JSON_NEWS_REPORTER);

			Type_News = jDataResponse.optString(AppConstant.JSON_NEWS_TYPE);
			Image_Thumb = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB);
			Image_Thumb_Small = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB_SMALL);

			JSONArray jArray_content = jDataResponse
					.optJSONArray(AppConstant.JSON_NEWS_CONTENT);

			Object item = jDataResponse.opt(AppConstant.JSON_NEWS_TAG);
			ArrayList<String> arrTag = new ArrayList<String>();
			if (item instanceof JSONArray) {
				JSONArray jArray_tag = jDataResponse
						.optJSONArray(AppConstant.JSON_NEWS_TAG);
				for (int k = 0; k < jArray_tag.length(); k++) {
					arrTag.add(jArray_tag.getString(k));
				}
			}

			// As in the Service variant, a missing content array throws on this line and the
			// result is empty.
			Log.d(TAG, "Size Array : " + jArray_content.length());
			for (int j = 0; j < jArray_content.length(); j++) {
				JSONObject jDataContent = jArray_content.getJSONObject(j);

				Deskripsi = jDataContent
						.optString(AppConstant.JSON_NEWS_DESCRIPTION);
				url_gambar = jDataContent
						.optString(AppConstant.JSON_NEWS_IMAGE);
				url_gambar_thumb = "";
				url_news = jDataContent.optString(AppConstant.JSON_NEWS_URL);
				url_news_shortened = jDataContent
						.optString(AppConstant.JSON_NEWS_URL_SHORT);

				Object item2 = jDataContent.opt(AppConstant.JSON_NEWS_TERKAIT);
				ArrayList<NewsDetailObject> arrTerkait = new ArrayList<NewsDetailObject>();
				if (item2 instanceof JSONArray) {
					JSONArray jArray_terkait = jDataContent
							.optJSONArray(AppConstant.JSON_NEWS_TERKAIT);
					for (int k = 0; k < jArray_terkait.length(); k++) {
						JSONObject json_terkait = jArray_terkait
								.getJSONObject(k);
						NewsDetailObject terkait = new NewsDetailObject();
						terkait.setId(json_terkait
								.optInt(AppConstant.JSON_NEWS_ID));
						terkait.setJudul(json_terkait
								.optString(AppConstant.JSON_NEWS_TITLE));
						terkait.setUrlThumbSmall(jDataContent
								.optString(AppConstant.JSON_NEWS_THUMB_SMALL));
						terkait.setUrlThumbGambar(json_terkait
								.optString(AppConstant.JSON_NEWS_THUMB_SMALL));
						terkait.setUrlGambarThumb(json_terkait
								.optString(AppConstant.JSON_NEWS_THUMB_SMALL));

						arrTerkait.add(terkait);
					}
				}

				if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
						|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
					Sub_Judul = jDataContent
							.optString(AppConstant.JSON_NEWS_SUB_TITLE);

					if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
						url_gambar_thumb = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
					} else {
						url_gambar_thumb = "";
					}
				}

				if ((Type_News.equals(AppConstant.TYPE_2_PAGING)
						|| Type_News.equals(AppConstant.TYPE_3_PHOTO)) && j > 0) {
					Sub_Judul = jDataContent
							.optString(AppConstant.JSON_NEWS_SUB_TITLE);

					if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
						url_gambar_thumb = jDataContent
								.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
					} else {
						url_gambar_thumb = "";
					}
				}

				// Status is 0 for every page here; only the indexed converter can set 1.
				status = 0;

				// Set the image
				d = activity.getApplicationContext().getResources()
						.getDrawable(R.drawable.blank_image);

				// Check for save image status
				if (AppConstant.SAVE_IMAGE_STATUS == 1) {
					// Pages are added in content-array order, so index j of the result matches
					// page j of the article.
					arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
							Reporter, Tanggal, Kategori, url_gambar,
							Image_Thumb, Image_Thumb_Small, url_gambar_thumb, d, d, d,
							Integer.parseInt(id), Deskripsi, Type_News, arrTag, url_news,
							url_news_shortened, jDataResponse, status, offline));
				} else {
					arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
							Reporter, Tanggal, Kategori, url_gambar,
							Image_Thumb, Image_Thumb_Small, url_gambar_thumb, Integer.parseInt(id),
							Deskripsi, Type_News, arrTag, url_news,
							url_news_shortened, jDataResponse, status, offline));
				}
			}
		} catch (Exception e) {
		}
		return arr;
	}

	/**
	 * Converts an article whose content is a single object rather than an array. It returns a list
	 * with exactly one NewsDetailObject, or an empty list on any error.
	 */
	public static ArrayList<NewsDetailObject> ConvertSingleJson(
			Activity activity, JSONObject jDataResponse, boolean offline) {
		String id = "";
		String Judul = "";
		String JudulAlias = "";
		String Tanggal = "";
		String Kategori = "";
		String Type_News = "";
		String Deskripsi = "";
		String Sub_Judul = "";
		String url_gambar = "";
		String Image_Thumb = "";
		String Image_Thumb_Small = "";
		String url_gambar_thumb = "";
		String Reporter = "";
		String url_news = "";
		String url_news_shortened = "";
		int status = 0;

		ArrayList<NewsDetailObject> arr = new ArrayList<NewsDetailObject>();
		try {
			id = jDataResponse.optString(AppConstant.JSON_NEWS_ID);
			Judul = jDataResponse.optString(AppConstant.JSON_NEWS_TITLE);
			JudulAlias = jDataResponse.optString(AppConstant.JSON_NEWS_TITLE_ALIAS);
			Kategori = jDataResponse.optString(AppConstant.JSON_NEWS_CATEGORY);
			Tanggal = jDataResponse.optString(AppConstant.JSON_NEWS_DATE);
			Reporter = jDataResponse.optString(AppConstant.JSON_NEWS_REPORTER);

			Type_News = jDataResponse.optString(AppConstant.JSON_NEWS_TYPE);
			Image_Thumb = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB);
			Image_Thumb_Small = jDataResponse
					.optString(AppConstant.JSON_NEWS_THUMB_SMALL);

			Object item = jDataResponse.opt(AppConstant.JSON_NEWS_TAG);
			ArrayList<String> arrTag = new ArrayList<String>();
			if (item instanceof JSONArray) {
				JSONArray jArray_tag = jDataResponse
						.optJSONArray(AppConstant.JSON_NEWS_TAG);
				for (int k = 0; k < jArray_tag.length(); k++) {
					arrTag.add(jArray_tag.getString(k));
				}
			}

			// optJSONObject returns null when content is missing or is not an object, which makes
			// the next read throw and the result empty.
			JSONObject jDataContent = jDataResponse
					.optJSONObject(AppConstant.JSON_NEWS_CONTENT);

			Deskripsi = jDataContent
					.optString(AppConstant.JSON_NEWS_DESCRIPTION);
			url_gambar = jDataContent.optString(AppConstant.JSON_NEWS_IMAGE);

			// Unlike the paged converters, sub title and sub thumbnail are read with no type or
			// page check, since there is only one page.
			if (jDataContent.has(AppConstant.JSON_NEWS_SUB_URL_THUMB)) {
				url_gambar_thumb = jDataContent
						.optString(AppConstant.JSON_NEWS_SUB_URL_THUMB);
			} else {
				url_gambar_thumb = "";
			}
			url_news = jDataContent.optString(AppConstant.JSON_NEWS_URL);
			url_news_shortened = jDataContent
					.optString(AppConstant.JSON_NEWS_URL_SHORT);

			Sub_Judul = jDataContent
					.optString(AppConstant.JSON_NEWS_SUB_TITLE);

			status = 0;
			// The placeholder is loaded before the save-image check, so a null activity fails here
			// even when saving is off, and the result is empty.
			Drawable d = activity.getApplicationContext().getResources()
					.getDrawable(R.drawable.blank_image);

			// Check for save image status
			if (AppConstant.SAVE_IMAGE_STATUS == 1) {
				arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
						Reporter, Tanggal, Kategori, url_gambar, Image_Thumb,
						Image_Thumb_Small, url_gambar_thumb, d, d, d, Integer.parseInt(id), Deskripsi,
						Type_News, arrTag, url_news, url_news_shortened,
						jDataResponse, status, offline));
			} else {
				arr.add(new NewsDetailObject(Judul, JudulAlias, Sub_Judul,
						Reporter, Tanggal, Kategori, url_gambar, Image_Thumb,
						Image_Thumb_Small, url_gambar_thumb, Integer.parseInt(id), Deskripsi, Type_News,
						arrTag, url_news, url_news_shortened, jDataResponse,
						status, offline));
			}
		} catch (Exception e) {
		}
		return arr;
	}
}
