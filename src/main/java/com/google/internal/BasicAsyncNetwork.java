/*
 * Wraps another SAX ContentHandler and turns "annotation" elements into BaseHttpStack spans on an
 * Editable. Every event except the start and end of an "annotation" element goes straight to the
 * delegate, so the delegate never sees those tags but still receives the characters between them.
 * startElement places a zero-length span at the current end of the Editable for each usable
 * attribute. endElement then stretches each still-open span over whatever text was appended in the
 * meantime.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

final class BasicAsyncNetwork implements ContentHandler {
    private final ContentHandler delegate;
    private final Editable editable;

    public BasicAsyncNetwork(ContentHandler contentHandler, Editable editable) {
        this.delegate = contentHandler;
        this.editable = editable;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) throws SAXException {
        // Matched on the local name; an annotation with null attributes is still swallowed and
        // leaves no span.
        if (Intrinsics.areEqual( name, "annotation")) {
            if (atts != null) {
                int length = atts.getLength();
                for (int i = 0; i < length; i++) {
                    String localName = atts.getLocalName(i);
                    String value1 = "";
                    // Null local names and values become empty, and an attribute with either part
                    // empty is skipped, e.g. key="" adds nothing.
                    if (localName == null) {
                        localName = value1;
                    }
                    String value2 = atts.getValue(i);
                    if (value2 != null) {
                        value1 = value2;
                    }
                    if (((CharSequence) localName).length() > 0) {
                        if (((CharSequence) value1).length() > 0) {
                            // Zero-length marker at the current end; stretched over the content in endElement
                            int length2 = this.editable.length();
                            this.editable.setSpan(new BaseHttpStack(localName, value1), length2, length2, 17);
                        }
                    }
                }
                return;
            }
            return;
        }
        this.delegate.startElement(uri, name, qName, atts);
    }



    @Override
    public void endElement(String uri, String name, String qName) throws SAXException {
        if (Intrinsics.areEqual( name, "annotation")) {
            Editable text = this.editable;
            // Open markers are told apart from finished spans by flag 17, the flag startElement
            // sets; spans already re-set with 33 are left alone.
            Object[] spans = text.getSpans(0, text.length(), BaseHttpStack.class);
            Collection<BaseHttpStack> openSpans = new ArrayList<>();
            for (Object element : spans) {
                if (text.getSpanFlags((BaseHttpStack) element) == 17) {
                    openSpans.add((BaseHttpStack) element);
                }
            }
            // Each marker is removed and re-set from its start to the current end only if text was
            // added since it was placed: a marker at 5 with the length now 7 becomes a span over
            // 5..7, while an empty annotation leaves no span.
            for (BaseHttpStack span : (List<BaseHttpStack>) openSpans) {
                int start = this.editable.getSpanStart(span);
                int end = this.editable.length();
                this.editable.removeSpan(span);
                if (start != end) {
                    this.editable.setSpan(span, start, end, 33);
                }
            }
            return;
        }
        this.delegate.endElement(uri, name, qName);
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        this.delegate.startPrefixMapping(prefix, uri);
    }

    @Override
    public void startDocument() throws SAXException {
        this.delegate.startDocument();
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        this.delegate.skippedEntity(name);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.delegate.setDocumentLocator(locator);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        this.delegate.processingInstruction(target, data);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this.delegate.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        this.delegate.endPrefixMapping(prefix);
    }

    @Override
    public void endDocument() throws SAXException {
        this.delegate.endDocument();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        this.delegate.characters(ch, start, length);
    }
}
