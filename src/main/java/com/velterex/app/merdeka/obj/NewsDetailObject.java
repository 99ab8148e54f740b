/*
 * Carries one news entry: titles, date, category, image URLs and their loaded drawables, body
 * text, tags, related entries, links, the raw JSON, a status and an offline flag. Three of the
 * four long constructors delegate to the 25-argument one, filling in null drawables, or an empty
 * video and article URL with a new empty related list, or both. The digest constructor sets six
 * fields and leaves the rest at their defaults. Getters hand back the stored lists themselves, so
 * a change made through one shows in every entry that shares that list.
 */
package com.velterex.app.merdeka.obj;

import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of an article, as FileFunction builds it from the server's JSON. Related items and
 * topic items use the empty constructor and the setters.
 */
public class NewsDetailObject {
	private int id;
	private String judul;
	private String judulAlias;
	private String subJudul;
	private String reporter;
	private String tanggal;
	private String kategori;
	private String urlGambar;
	private String urlThumbGambar;
	private String urlThumbSmall;
	private String urlGambarThumb;
	private Drawable gambar;
	private Drawable gambarThumb;
	private Drawable gambarThumbSmall;
	private String deskripsi;
	private String typeNews;
	private String video;
	private ArrayList<String> tags;
	/**
	 * FileFunction gives all pages of one article the same list instance, as the tests check with
	 * assertSame.
	 */
	private ArrayList<NewsDetailObject> related;
	private String urlNews;
	private String urlShort;
	private String urlArticle;
	private JSONObject json;
	private int status;
	private boolean offline;

	/**
	 * Leaves every reference null, id and status 0 and offline false; callers fill it through the
	 * setters.
	 */
	public NewsDetailObject() {
	}

	/**
	 * Stores each argument as given, with no null checks and no copies of the lists; the three
	 * drawables have no setters, so this constructor is the only place that sets them.
	 */
	public NewsDetailObject(String judul, String judulAlias, String subJudul, String reporter,
			String tanggal, String kategori, String urlGambar, String urlThumbGambar,
			String urlThumbSmall, String urlGambarThumb, Drawable gambar, Drawable gambarThumb,
			Drawable gambarThumbSmall, int id, String deskripsi, String typeNews, String video,
			ArrayList<String> tags, ArrayList<NewsDetailObject> related, String urlNews,
			String urlShort, String urlArticle, JSONObject json, int status, boolean offline) {
		this.judul = judul;
		this.judulAlias = judulAlias;
		this.subJudul = subJudul;
		this.reporter = reporter;
		this.tanggal = tanggal;
		this.kategori = kategori;
		this.urlGambar = urlGambar;
		this.urlThumbGambar = urlThumbGambar;
		this.urlThumbSmall = urlThumbSmall;
		this.urlGambarThumb = urlGambarThumb;
		this.gambar = gambar;
		this.gambarThumb = gambarThumb;
		this.gambarThumbSmall = gambarThumbSmall;
		this.id = id;
		this.deskripsi = deskripsi;
		this.typeNews = typeNews;
		this.video = video;
		this.tags = tags;
		this.related = related;
		this.urlNews = urlNews;
		this.urlShort = urlShort;
		this.urlArticle = urlArticle;
		this.json = json;
		this.status = status;
		this.offline = offline;
	}

	/**
	 * Delegates with all three drawables null, so getGambar returns null for entries built this
	 * way.
	 */
	public NewsDetailObject(String judul, String judulAlias, String subJudul, String reporter,
			String tanggal, String kategori, String urlGambar, String urlThumbGambar,
			String urlThumbSmall, String urlGambarThumb, int id, String deskripsi,
			String typeNews, String video, ArrayList<String> tags,
			ArrayList<NewsDetailObject> related, String urlNews, String urlShort,
			String urlArticle, JSONObject json, int status, boolean offline) {
		this(judul, judulAlias, subJudul, reporter, tanggal, kategori, urlGambar, urlThumbGambar,
				urlThumbSmall, urlGambarThumb, null, null, null, id, deskripsi, typeNews, video,
				tags, related, urlNews, urlShort, urlArticle, json, status, offline);
	}

	/**
	 * Delegates with video and urlArticle as empty strings and a new empty related list, so
	 * getRelated is never null for entries built this way.
	 */
	public NewsDetailObject(String judul, String judulAlias, String subJudul, String reporter,
			String tanggal, String kategori, String urlGambar, String urlThumbGambar,
			String urlThumbSmall, String urlGambarThumb, Drawable gambar, Drawable gambarThumb,
			Drawable gambarThumbSmall, int id, String deskripsi, String typeNews,
			ArrayList<String> tags, String urlNews, String urlShort, JSONObject json,
			int status, boolean offline) {
		this(judul, judulAlias, subJudul, reporter, tanggal, kategori, urlGambar, urlThumbGambar,
				urlThumbSmall, urlGambarThumb, gambar, gambarThumb, gambarThumbSmall, id,
				deskripsi, typeNews, "", tags, new ArrayList<NewsDetailObject>(), urlNews,
				urlShort, "", json, status, offline);
	}

	/**
	 * Applies both defaults: null drawables, empty video and article URL, and a new empty related
	 * list.
	 */
	public NewsDetailObject(String judul, String judulAlias, String subJudul, String reporter,
			String tanggal, String kategori, String urlGambar, String urlThumbGambar,
			String urlThumbSmall, String urlGambarThumb, int id, String deskripsi,
			String typeNews, ArrayList<String> tags, String urlNews, String urlShort,
			JSONObject json, int status, boolean offline) {
		this(judul, judulAlias, subJudul, reporter, tanggal, kategori, urlGambar, urlThumbGambar,
				urlThumbSmall, urlGambarThumb, null, null, null, id, deskripsi, typeNews, "",
				tags, new ArrayList<NewsDetailObject>(), urlNews, urlShort, "", json, status,
				offline);
	}

	// A digest entry: date, digest image, id, summary and short URL
	public NewsDetailObject(String tanggal, String urlGambar, int id, String deskripsi,
			String urlShort, JSONObject json) {
		// Judul, tags and related stay null here, unlike in the long constructors, so callers must
		// not assume getTags or getRelated on a digest entry is non-null.
		this.tanggal = tanggal;
		this.urlGambar = urlGambar;
		this.id = id;
		this.deskripsi = deskripsi;
		this.urlShort = urlShort;
		this.json = json;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getJudul() {
		return judul;
	}

	public void setJudul(String judul) {
		this.judul = judul;
	}

	public String getSubJudul() {
		return subJudul;
	}

	public String getTanggal() {
		return tanggal;
	}

	public void setKategori(String kategori) {
		this.kategori = kategori;
	}

	public String getUrlGambar() {
		return urlGambar;
	}

	public void setUrlThumbGambar(String urlThumbGambar) {
		this.urlThumbGambar = urlThumbGambar;
	}

	public void setUrlThumbSmall(String urlThumbSmall) {
		this.urlThumbSmall = urlThumbSmall;
	}

	public String getUrlGambarThumb() {
		return urlGambarThumb;
	}

	public void setUrlGambarThumb(String urlGambarThumb) {
		this.urlGambarThumb = urlGambarThumb;
	}

	/**
	 * Null for entries from the empty, digest or drawable-less constructors, since there is no
	 * setter for it.
	 */
	public Drawable getGambar() {
		return gambar;
	}

	public String getDeskripsi() {
		return deskripsi;
	}

	public ArrayList<String> getTags() {
		return tags;
	}

	/**
	 * Returns the list itself, not a copy; pages of one article share it, so adding to it changes
	 * every page.
	 */
	public ArrayList<NewsDetailObject> getRelated() {
		return related;
	}

	public String getUrlNews() {
		return urlNews;
	}

	public String getUrlShort() {
		return urlShort;
	}

	/**
	 * Zero unless a long constructor set it; the tests expect 1 only for entries converted with
	 * index -1.
	 */
	public int getStatus() {
		return status;
	}
}
