/*
 * Holds a collection of stubbings. It can log the unused ones as numbered hints, or raise the
 * unnecessary-stubbing error for the whole collection.
 */
package stubbing;

import java.util.Collection;

import app.util.collections.CollectionUtils;
import errors.AnnotationErrors;
import org.mockito.invocation.Invocation;
import logging.Logger;
import stubs.Stubbing;

/**
 * Represents the result of checking unused stubbings for a collection of mocks.
 */
public class UnusedStubbingsReport {
    /**
     * A raw type whose elements are treated as Stubbing; the collection passed to the constructor
     * is stored directly, not copied.
     */
    private final Collection stubbings;

    UnusedStubbingsReport(Collection stubbings) {
        this.stubbings = stubbings;
    }

    void logUnused(String message, Logger logger) {
        if (stubbings.isEmpty()) {
            return;
        }
        HintBuilder builder = new HintBuilder(message);
        int index = 1;
        for (Stubbing s : (Collection<Stubbing>) stubbings) {
            // Only unused entries take a number, so a used one is skipped without consuming an
            // index. If every entry is used, just the header line is logged.
            if (!s.wasUsed()) {
                builder.appendLine(index++, ". Unused ", s.getInvocation().getLocation());
            }
        }
        logger.log(builder.toString());
    }

    public void reportUnused() {
        if (stubbings.isEmpty()) {
            return;
        }

        // Every stubbing is passed here, used or not, with no wasUsed filter, after conversion to
        // its invocation.
        AnnotationErrors.unncessaryStubbingException(CollectionUtils.convert(stubbings, new CollectionUtils.Converter<Stubbing, Invocation>() {
            public Invocation convert(Stubbing from) {
                return from.getInvocation();
            }
        }));
    }

    public int size() {
        return stubbings.size();
    }

    @Override
    public String toString() {
        return stubbings.toString();
    }
}
