package com.rentevo.nexus2.xml;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import android.os.AsyncTask;

/**
 * Fetches each URL off the UI thread and parses it as XML: one document per URL, null where the
 * fetch or the parse failed.
 */
public class NexusXmlChecker extends AsyncTask<String, Void, Document[]> {

	@Override
	protected Document[] doInBackground(String... urls) {
		// The result always has one entry per URL; no URLs gives an empty array.
		Document[] docs = new Document[urls.length];
		for (int i = 0; i < urls.length; i++) {
			try {
				// parse(String) fetches the URL itself, so a network failure and a malformed
				// document end alike.
				docs[i] = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(urls[i]);
			} catch (Exception e) {
				// Any failure leaves only this entry null; the other URLs are still tried.
				docs[i] = null;
			}
		}
		return docs;
	}
}
