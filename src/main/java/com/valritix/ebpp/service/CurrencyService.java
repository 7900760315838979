package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CurrenciesCode;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class CurrencyService {

    @PersistenceContext
    private EntityManager em;

    public CurrencyService(){
    }

    public CurrenciesCode getEntity(String code){
        CurrenciesCode res = em.find(CurrenciesCode.class, code);
        // An unknown code yields a new, unmanaged CurrenciesCode with only its code set.
        if (res == null) {
            res = new CurrenciesCode();
            res.setCode(code);
        }
        return res;
    }


}
