/*
 * Defines one boolean flag, defaulting to true, through a flags builder bound to the shared flags
 * content URI; the flag is created once when the class initializes.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class ExperimentFlags implements ExperimentFlagsSource {

    public static final ContactsChangeStats PHENOTYPE_REPORTING_FLAG;

    static {
        Uri contentUri = FlagsUriProvider.getContentUri();
        PHENOTYPE_REPORTING_FLAG = new FlagsBuilder(contentUri, true, true).createBooleanFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
