/*
 * Checks that a TestCaseDoc exposes a TestCase whose case variable is the very object
 * getTestCaseMap returns, that each document gets its own TestCase, and that iterate yields that
 * TestCase once.
 */
package com.intel.cedar.features.cppConf;

import static org.junit.Assert.*;

import com.intel.cedar.engine.model.IDataModel;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class TestCaseDocTest {

    @Test
    public void holdsItsTestCaseAndIteratesItOnce() {
        TestCaseDoc doc = new TestCaseDoc();
        assertNotNull(doc.getTestCaseData());
        assertSame(doc.getTestCaseData().getCaseVar(), doc.getTestCaseMap());
        assertNotSame(doc.getTestCaseData(), new TestCaseDoc().getTestCaseData());
        Iterator<IDataModel> models = doc.iterate();
        assertSame(doc.getTestCaseData(), models.next());
        assertFalse(models.hasNext());
        // Once the iterator is exhausted, next must throw rather than return null.
        try {
            models.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
