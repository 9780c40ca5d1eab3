/*
 * Bean Validation check for String fields marked with ValidExtensaoDocumento: the value passes
 * when it is empty or exactly one of five accepted MIME types (PDF, XML, two ZIP forms, generic
 * binary), and anything else fails.
 */
package br.gov.ms.tce.sicap.util.validate.impl;

import br.gov.ms.tce.sicap.util.validate.ValidExtensaoDocumento;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class ExtensaoDocumentoValidator implements ConstraintValidator<ValidExtensaoDocumento, String> {

    @Override
    public void initialize(ValidExtensaoDocumento constraintAnnotation) {
    }

    @Override
    public boolean isValid(String extensao, ConstraintValidatorContext context) {
    	// Matching is exact and case-sensitive, so "application/PDF" fails.
    	if (!extensao.isEmpty() && !extensao.equals("application/octet-stream") && !extensao.equals("application/zip") && !extensao.equals("application/pdf") && !extensao.equals("text/xml") && !extensao.equals("application/x-zip-compressed")) {
            return false;
        }
        return true;
    }

}
