package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NoResultException;
import javax.persistence.Table;

/**
 *
 * Класс, представляющий сущность "Оператор поставщика услуг" в ЦПП.
 * Содержит информацию об операторе ЦПП, его Логин и пароль.
 *
 * Маппинг на таблицу, содержащую информацию об операторе ЦПП
 *
 */
@Entity
@Table(name = "CPP_OPERATORS")
public class CppOperator implements Serializable {
    private static final long serialVersionUID = 1L;

    /* Уникальный идентификатор Оператора */
    @Id
    private String guid;

    /* Название Оператора*/
    private String name;

    /* Пароль Оператора*/
    private String password;

    /* Ссылка на объект, описывающий Поставщика услуг*/
    @ManyToOne
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    private static final String FUNCTION_RESULT = "FUNCTION_RESULT";
    private static final String P_EBPP_ID = "P_EBPP_ID";
    private static final String P_IN_VAL = "P_IN_VAL";
    private static final String P_LOGIN = "p_login";
    private static final String CHECK_LOGIN = "CHECK_LOGIN";
    private static final String GEN_PWD = "GEN_PWD";

    /* Константы именованного запроса поиска Оператора ЦПП и его параметров */
    private static final String QUERY_FIND_CPP_OPERATOR = "CppOperator.find";
    private static final String EBPP_ID_QUERY_RARAM = "cpEbppId";
    private static final String LOGIN_QUERY_RARAM = "login";
    private static final String PASSWORD_QUERY_RARAM = "password";


    public CppOperator() {
        super();
    }


    /**
     * Получение guid (идентификатора) Оператора ЦПП
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Задание guid (идентификатора) Оператора ЦПП
     * @param guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Получение name (названия) Оператора ЦПП
     */
    public String getName() {
        return name;
    }

    /**
     * Задание name (названия) Оператора ЦПП
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Получение пароля Оператора ЦПП
     */
    public String getPassword() {
        return password;
    }

    /**
     * Задание пароля Оператора ЦПП
     * @param password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Получение Поставщика услуг, которому принадлежит данный Оператор ЦПП
     */
    public CpProvider getCpProvider() {
        return cpProvider;
    }

    /**
     * Задание Поставщика услуг, которому принадлежит данный Оператор ЦПП
     * @param cpProvider
     */
    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    /**
     * Заглушка генерации пароля оператора ЦПП,
     * всегда возвращает пустую строку.
     * @deprecated
     */
    @Deprecated
    
    public String genPWD(final EntityManager entityManager, final String password) {
        return "";
    }

    /**
     * Заглушка проверки логина оператора ЦПП,
     * всегда возвращает 1.
     * @deprecated
     */
    @Deprecated
    
    public Integer checkLogin(final EntityManager entityManager, final String login, final String password, final String ebppId) {
        return 1;
    }

    /**
     * Вспомогательный метод поиска Оператора ЦПП в БД по
     * ebppId Поставщика услуг, которому он принадлежит,
     * идентификатору (логину) Оператора ЦПП и паролю.
     * @deprecated
     */
    @Deprecated
    
    public CppOperator findByEbppIdAndLoginAndPass(final EntityManager em, final String cppEbppId, final String login, final String password) throws NoResultException {
        return (CppOperator) em.createNamedQuery(QUERY_FIND_CPP_OPERATOR)
                .setParameter(EBPP_ID_QUERY_RARAM, cppEbppId)
                .setParameter(LOGIN_QUERY_RARAM, login)
                .setParameter(PASSWORD_QUERY_RARAM, password)
                .getSingleResult();
    }

}
