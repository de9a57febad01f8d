package fk;

import Kj.i_2;

import gk.f_2;
import gk.g_2;

import java.util.Arrays;
import java.util.List;

public abstract class d_2 {

    /**
     * Exact count: too few, never wanted, and too many each throw a different error.
     */
    public static void checkNumberOfInvocations(List<gk.b_2> invocations, g_2 wanted, int wantedNumberOfInvocations) {
        List<gk.b_2> matchingInvocations = i_2.findInvocations(invocations, wanted);
        int actualNumberOfInvocations = matchingInvocations.size();
        if (wantedNumberOfInvocations > actualNumberOfInvocations) {
            List<f_2> locations = i_2.getAllLocations(matchingInvocations);
            throw Fj.a_2.tooLittleActualInvocations(new Tj.a_2(wantedNumberOfInvocations, actualNumberOfInvocations), wanted, locations);
        }
        // This must follow the too-few check; with wanted 0, any match reports never-wanted rather
        // than too-many.
        if (wantedNumberOfInvocations == 0 && actualNumberOfInvocations > 0) {
            throw Fj.a_2.neverWantedButInvoked(wanted, i_2.getAllLocations(matchingInvocations));
        }
        if (wantedNumberOfInvocations < actualNumberOfInvocations) {
            throw Fj.a_2.tooManyActualInvocations(wantedNumberOfInvocations, actualNumberOfInvocations, wanted, i_2.getAllLocations(matchingInvocations));
        }
        // Reached only on an exact count, for example wanted 2 with 2 matches.
        Kj.g_2.markVerified(matchingInvocations, wanted);
    }

    /**
     * Marks each match in both verifiers before searching again, and matches beyond the wanted
     * count are never examined.
     */
    public static void checkNumberOfInvocationsNonGreedy(List<gk.b_2> invocations, g_2 wanted, int wantedNumberOfInvocations, dk.a_2 inOrder) {
        // Stays null if the first search fails, so the error then carries a single null location.
        f_2 lastLocation = null;
        int actualNumberOfInvocations = 0;
        // With wanted 0 the loop never runs, and the check passes without marking anything.
        while (actualNumberOfInvocations < wantedNumberOfInvocations) {
            gk.b_2 invocationMatchingSomeVerifierAndWanted = i_2.findFirstMatchingUnverifiedInvocation(invocations, wanted, inOrder);
            if (invocationMatchingSomeVerifierAndWanted != null) {
                Kj.g_2.markVerified(invocationMatchingSomeVerifierAndWanted, wanted);
                inOrder.markVerified(invocationMatchingSomeVerifierAndWanted);
                actualNumberOfInvocations++;
                lastLocation = invocationMatchingSomeVerifierAndWanted.getLocation();
            } else throw Fj.a_2.tooLittleActualInvocationsInOrder(
                    new Tj.a_2(wantedNumberOfInvocations, actualNumberOfInvocations),
                    wanted, Arrays.asList(new f_2[]{lastLocation})
            );
        }
    }

    public static void checkNumberOfInvocations(List<gk.b_2> invocations, g_2 wanted, int wantedNumberOfInvocations, dk.a_2 inOrder) {
        // The chunk size must equal the wanted count exactly, or the check throws before marking.
        List<gk.b_2> chunk = i_2.findMatchingChunk(invocations, wanted, wantedNumberOfInvocations, inOrder);
        int actualNumberOfInvocations = chunk.size();
        if (wantedNumberOfInvocations > actualNumberOfInvocations){
            List<f_2> locations = i_2.getAllLocations(chunk);
            throw Fj.a_2.tooLittleActualInvocationsInOrder(new Tj.a_2(wantedNumberOfInvocations, actualNumberOfInvocations), wanted, locations);
        }
        // For example, wanted 2 with a chunk of 3 throws too-many, in order.
        if (wantedNumberOfInvocations < actualNumberOfInvocations) {
            throw Fj.a_2.tooManyActualInvocationsInOrder(wantedNumberOfInvocations, actualNumberOfInvocations, wanted, i_2.getAllLocations(chunk));
        }
        Kj.g_2.markVerifiedInOrder(chunk, wanted, inOrder);
    }
}
