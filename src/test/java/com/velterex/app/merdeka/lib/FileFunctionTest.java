/*
 * Feeds FileFunction's converters small inline JSON responses under Robolectric and checks the
 * entries, topics and digest items they build. Screen conversions use a started Activity and
 * service conversions the nested Service. PAGING, a two-page article, is parsed by several tests
 * and changed in some before parsing again. The tests pin down the per-page rules: only later
 * pages of paging and photo news take a subtitle, pages share one related list, and bad input
 * gives empty lists instead of exceptions.
 */
package com.velterex.app.merdeka.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import com.velterex.app.merdeka.R;
import com.velterex.app.merdeka.obj.NewsDetailObject;
import com.velterex.app.merdeka.obj.TopicObject;
import com.velterex.app.merdeka.v3.constant.AppConstant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileFunctionTest {

	/** Stands for the app's service that parses articles in the background. */
	public static class NewsService extends Service {
		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}

	/**
	 * Paging_news article 7: its id is a string, it has two tags and one related entry, and only
	 * its second page carries a subtitle and a thumbnail URL, so per-page differences show.
	 */
	private static final String PAGING = "{news_id:'7', news_title:'Banjir', news_type:'paging_news',"
			+ " news_tags:['cuaca','jakarta'], news_shortened_url:'s/7',"
			+ " related_news:[{news_id:8, news_title:'Hujan'}],"
			+ " news_content:[{news_description:'p1', news_image_url:'i1', news_url:'u1', news_title:'Banjir'},"
			+ " {news_description:'p2', news_image_url:'i2', news_url:'u2', news_title:'Bagian 2',"
			+ " news_image_url_thumb:'t2'}]}";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void reset() {
		// Some tests set this static flag; without the reset, later tests would run with images
		// saved.
		AppConstant.SAVE_IMAGE_STATUS = 0;
	}

	/**
	 * Collects getSubJudul of each page in order, so subtitles can be compared as one list.
	 */
	private static ArrayList<String> subTitles(ArrayList<NewsDetailObject> pages) {
		ArrayList<String> titles = new ArrayList<String>();
		for (NewsDetailObject o : pages) {
			titles.add(o.getSubJudul());
		}
		return titles;
	}

	@Test
	public void newsListGivesOneListPerArticleInServerOrder() {
		String result = "{response:[" + PAGING + ", {news_id:'9', news_title:'Pemilu', news_type:'news',"
				+ " news_content:[{news_description:'only'}]}]}";

		ArrayList<ArrayList<NewsDetailObject>> news = FileFunction.ConvertJson(activity, result, null, false);

		assertEquals(2, news.size());
		assertEquals(2, news.get(0).size());
		NewsDetailObject page2 = news.get(0).get(1);
		assertEquals(7, page2.getId());
		assertEquals("Banjir", page2.getJudul());
		assertEquals(Arrays.asList("cuaca", "jakarta"), page2.getTags());
		assertEquals("Hujan", page2.getRelated().get(0).getJudul());
		// Both pages hold the same related list instance, not equal copies.
		assertSame(news.get(0).get(0).getRelated(), page2.getRelated());
		assertEquals("p2", page2.getDeskripsi());
		assertEquals("i2", page2.getUrlGambar());
		assertEquals("u2", page2.getUrlNews());
		// Page 1 gets an empty subtitle even though its news_title is Banjir; page 2 takes its own
		// news_title.
		assertEquals(Arrays.asList("", "Bagian 2"), subTitles(news.get(0)));
		// Page 1 has no news_image_url_thumb key, so its thumbnail URL is an empty string, not
		// null.
		assertEquals(Arrays.asList("", "t2"), Arrays.asList(news.get(0).get(0).getUrlGambarThumb(), page2.getUrlGambarThumb()));
		// This entry point leaves status 0; only index -1 gives 1.
		assertEquals(0, page2.getStatus());
		assertEquals("only", news.get(1).get(0).getDeskripsi());
	}

	@Test
	public void newsListOfUnreadableResponseIsEmpty() {
		// Text that is not JSON, and JSON without a response array, both give an empty list rather
		// than an exception.
		assertTrue(FileFunction.ConvertJson(activity, "<html>", null, false).isEmpty());
		assertTrue(FileFunction.ConvertJson(activity, "{status:'ok'}", null, false).isEmpty());
	}

	@Test
	public void articleWithNonNumericIdStaysEmptyWhileOthersParse() {
		String result = "{response:[{news_id:'x', news_content:[{}]}, {news_id:'3', news_content:[{}]}]}";

		ArrayList<ArrayList<NewsDetailObject>> news = FileFunction.ConvertJson(activity, result, null, false);

		// Each article keeps its slot: the one whose news_id 'x' is not a number gives an empty
		// list, and the next still parses with id 3.
		assertEquals(2, news.size());
		assertTrue(news.get(0).isEmpty());
		assertEquals(3, news.get(1).get(0).getId());
	}

	@Test
	public void tagsComeOnlyFromAnArrayAndSubTitlesOnlyFromLaterPagesOfPagingAndPhotoNews() throws Exception {
		// Here news_tags is a plain string, which gives an empty tag list, and type news gives no
		// subtitle on either page.
		JSONObject article = new JSONObject("{news_id:'1', news_type:'news', news_tags:'cuaca',"
				+ " news_content:[{news_title:'a'}, {news_title:'b'}]}");
		ArrayList<NewsDetailObject> plain = FileFunction.ConvertJson(activity, article, 0, null, false);
		assertTrue(plain.get(0).getTags().isEmpty());
		assertEquals(Arrays.asList("", ""), subTitles(plain));

		// Switching the same article to photo_news makes page 2 take its title b while page 1
		// stays empty.
		article.put("news_type", "photo_news");
		assertEquals(Arrays.asList("", "b"), subTitles(FileFunction.ConvertJson(activity, article, 0, null, false)));
	}

	@Test
	public void indexMinusOneGivesTheCallersDrawableToTheImageConstructor() throws Exception {
		Drawable image = new ColorDrawable(0xFF00695C);
		JSONObject article = new JSONObject(PAGING);

		// With index -1 the status is 1, but the drawable is dropped while SAVE_IMAGE_STATUS is 0.
		NewsDetailObject withoutSaving = FileFunction.ConvertJson(activity, article, -1, image, false).get(0);
		assertEquals(1, withoutSaving.getStatus());
		assertNull(withoutSaving.getGambar());

		// Once images are saved, index -1 keeps the very drawable passed in, while index 0 still
		// gives none.
		AppConstant.SAVE_IMAGE_STATUS = 1;
		NewsDetailObject saved = FileFunction.ConvertJson(activity, article, -1, image, false).get(0);
		assertEquals(1, saved.getStatus());
		assertSame(image, saved.getGambar());
		assertNull(FileFunction.ConvertJson(activity, article, 0, image, false).get(0).getGambar());
	}

	@Test
	public void topicsGiveNameTypeItemsAndSourceImage() {
		// Topic Banjir has two items; Pemilu has no news_content key at all.
		String result = "{response:[{news_tag:'Banjir', news_type:'tag', news_content:["
				+ "{news_id:4, news_title:'Hujan', news_image_thumb:'th4'}, {news_id:5, news_image_thumb:'th5'}]},"
				+ " {news_tag:'Pemilu', news_type:'tag'}]}";

		ArrayList<TopicObject> topics = FileFunction.ConvertJsonTopik(activity, result, null, false);

		assertEquals(2, topics.size());
		TopicObject topic = topics.get(0);
		assertEquals("Banjir", topic.m_name);
		assertEquals("tag", topic.m_type);
		// The topic's source is the first item's news_image_thumb, th4, not the second item's th5.
		assertEquals("th4", topic.m_source);
		assertEquals(2, topic.m_news.size());
		assertEquals("Hujan", topic.m_news.get(0).getJudul());
		assertEquals(5, topic.m_news.get(1).getId());
		// A topic without news_content gets an empty item list and a null source.
		assertTrue(topics.get(1).m_news.isEmpty());
		assertNull(topics.get(1).m_source);
	}

	@Test
	public void topicWithBrokenItemIsDroppedAndEarlierTopicsKept() {
		// Topic B's second item is the string 'x' instead of an object.
		String result = "{response:[{news_tag:'A', news_content:[{news_id:1}]},"
				+ " {news_tag:'B', news_content:[{news_id:2}, 'x']}, {news_tag:'C'}]}";

		ArrayList<TopicObject> topics = FileFunction.ConvertJsonTopik(activity, result, null, false);

		// Only A survives: the bad item drops B and stops parsing, so C, which alone would parse,
		// is lost too.
		assertEquals(1, topics.size());
		assertEquals("A", topics.get(0).m_name);
	}

	@Test
	public void digestGivesOneEntryPerArticle() {
		String result = "{response:[{news_id:'5', news_date_publish:'2026-12-17', news_summary:'Ringkas',"
				+ " news_image:'d5', news_shortened_url:'s/5'}, {news_id:'', news_summary:'x'}]}";

		ArrayList<ArrayList<NewsDetailObject>> digest = FileFunction.ConvertJsonDigest(activity, result, null, false);

		assertEquals(2, digest.size());
		NewsDetailObject o = digest.get(0).get(0);
		assertEquals(5, o.getId());
		assertEquals("2026-12-17", o.getTanggal());
		assertEquals("Ringkas", o.getDeskripsi());
		assertEquals("d5", o.getUrlGambar());
		assertEquals("s/5", o.getUrlShort());
		// An empty news_id leaves that article's slot empty but keeps the count at two.
		assertTrue(digest.get(1).isEmpty());
	}

	@Test
	public void serviceArticleGivesEachPageTheBlankPlaceholder() throws Exception {
		Service service = Robolectric.setupService(NewsService.class);
		AppConstant.SAVE_IMAGE_STATUS = 1;
		JSONObject article = new JSONObject(PAGING);

		// Converted with a Service as context and images saved, every page gets a drawable made
		// from blank_image rather than an image of its own.
		ArrayList<NewsDetailObject> pages = FileFunction.ConvertJson(service, article, true);

		assertEquals(2, pages.size());
		for (NewsDetailObject page : pages) {
			assertEquals(R.drawable.blank_image, shadowOf(page.getGambar()).getCreatedFromResId());
		}
		assertEquals(Arrays.asList("", "Bagian 2"), subTitles(pages));

		article.remove("news_content");
		assertTrue(FileFunction.ConvertJson(service, article, true).isEmpty());
	}

	@Test
	public void screenArticleFollowsThePerPageRules() throws Exception {
		JSONObject article = new JSONObject(PAGING);
		// Gives page 2 its own short URL, to show that short URLs are read per page.
		article.getJSONArray("news_content").getJSONObject(1).put("news_shortened_url", "s/7/2");

		ArrayList<NewsDetailObject> pages = FileFunction.ConvertJson(activity, article, false);

		assertEquals(2, pages.size());
		assertEquals("u2", pages.get(1).getUrlNews());
		assertEquals("s/7/2", pages.get(1).getUrlShort());
		assertEquals(Arrays.asList("", "Bagian 2"), subTitles(pages));

		article.remove("news_content");
		assertTrue(FileFunction.ConvertJson(activity, article, false).isEmpty());
	}

	@Test
	public void singleContentArticleGivesAtMostOneEntry() throws Exception {
		JSONObject article = new JSONObject("{news_id:'2', news_type:'news',"
				+ " news_content:{news_description:'isi', news_title:'Sub', news_image_url_thumb:'t'}}");

		ArrayList<NewsDetailObject> single = FileFunction.ConvertSingleJson(activity, article, false);

		assertEquals(1, single.size());
		assertEquals("isi", single.get(0).getDeskripsi());
		assertEquals("Sub", single.get(0).getSubJudul());
		assertEquals("t", single.get(0).getUrlGambarThumb());

		// A string in news_content gives an empty list rather than a page.
		article.put("news_content", "none");
		assertTrue(FileFunction.ConvertSingleJson(activity, article, false).isEmpty());
	}
}
