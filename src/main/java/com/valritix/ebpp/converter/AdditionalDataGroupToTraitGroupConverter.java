/*
 * Builds a catalog TraitGroup from an AdditionalDataGroup by keeping the group name and appending
 * one trait per entry, each produced by that entry's own toTraitType conversion, in the order the
 * group's collection iterates.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.model.AdditionalData;
import com.valritix.ebpp.model.AdditionalDataGroup;

import org.springframework.core.convert.converter.Converter;

public class AdditionalDataGroupToTraitGroupConverter implements Converter<AdditionalDataGroup, AdditionalDataType.TraitGroup> {

    @Override
    public AdditionalDataType.TraitGroup convert(AdditionalDataGroup additionalDataGroup) {
        AdditionalDataType.TraitGroup res = new AdditionalDataType.TraitGroup();
        res.setName(additionalDataGroup.getName());
        for (AdditionalData each : additionalDataGroup.getAdditionalData()) {
            res.getTrait().add(each.toTraitType());
        }
        return res;
    }
}
