/*
 * Wraps pre-departure questions into list rows that hold either a question or a separator string,
 * for a list that mixes the two kinds of row.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import java.util.ArrayList;
import java.util.List;

public class ListItemWithQuestionsAndSections extends ListItemWithSections<OLCIPreDepartureQuestion, String> {

    /**
     * Question row: the separator stays null.
     */
    public ListItemWithQuestionsAndSections(OLCIPreDepartureQuestion question) {
        super(question, null);
    }

    /**
     * Separator row: the question stays null.
     */
    public ListItemWithQuestionsAndSections(String separator) {
        super(null, separator);
    }

    /**
     * Produces only question rows, in input order and with no separators; an empty input gives an
     * empty list, and a null input throws on iteration.
     */
    public static List<ListItemWithQuestionsAndSections> wrapList(List<OLCIPreDepartureQuestion> questions) {
        List<ListItemWithQuestionsAndSections> listItemWithQuestionsAndSections = new ArrayList<>();

        for (OLCIPreDepartureQuestion retrievedQuestions : questions) {
            listItemWithQuestionsAndSections.add(new ListItemWithQuestionsAndSections(retrievedQuestions));
        }

        return listItemWithQuestionsAndSections;
    }
}
