/*
 * Shared helpers that build a transaction reference from three identifiers plus a random number.
 * They also read named values from two properties bundles in a fixed directory and rewrite one key
 * in one of those files. The bundle readers build their own class loader over that directory, so
 * setSYItem writes the same SYBillConfig_en_US.properties file that getSYItem finds through the
 * en_US locale.
 */
package org.fenvomex.banking.sep.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class CommonMethodsSy {

    /**
     * Reassigned by both getSYItem and getSYXMLBillConfig, so it holds whichever bundle was loaded
     * last.
     */
    private static ResourceBundle bundle;
    /**
     * Each identifier becomes a four-character code. Null or blank gives "****". Four or more
     * characters keep the last four after upper-casing and replacing the listed punctuation with
     * '0', and shorter ones are left-padded with '0'. Example: "ab-12", "7" and null give "B012",
     * "0007" and "****", so the result reads "bB0120007****-" plus eight digits.
     */
    public static String bankTrxId(String bankId, String trxId, String sysId)
    {
        SecureRandom random = new SecureRandom();
        long value = 0;
        
        String bankCode   ="****";
        
        if(bankId == null || bankId.trim().equals(""))
        {
            bankCode = "****";
        }
        else
        {
            int bankLen = bankId.trim().length();
            
            bankId = bankId.toUpperCase().replaceAll("[-~!@#$%^&*()_-|/\"]", "0");
            
            if(bankLen >= 4)
            {
                bankCode = bankId.substring ( bankId.length() - 4 );
            }
            else
            {
                bankCode = lPad( bankId, 4, "0" );
            }
            
        }
        
            
            String trxCode   ="****";
            
            if(trxId == null || trxId.trim().equals(""))
            {
                trxCode = "****";
            }
            else
            {
                int trxLen = trxId.trim().length();
                trxId = trxId.toUpperCase().replaceAll("[-~!@#$%^&*()_-|/\"]", "0");
                if(trxLen >= 4)
                {
                    trxCode = trxId.substring ( trxId.length() - 4 );
                }
                else
                {
                    trxCode = lPad( trxId, 4, "0" );
                }
                
            }
          
            
            String sysCode   ="****";
            
            if(sysId == null || sysId.trim().equals(""))
            {
                sysCode = "****";
            }
            else
            {
                int sysLen = sysId.trim().length();
                sysId = sysId.toUpperCase().replaceAll("[-~!@#$%^&*()_-|/\"]", "0");
                if(sysLen >= 4)
                {
                    sysCode = sysId.substring ( sysId.length() - 4 );
                }
                else
                {
                    sysCode = lPad( sysId, 4, "0" );
                }
                
            }
            
           // nextDouble lies in [0,1), so value stays between 10000000 and 99999999 and always has
           // eight digits. It fits in an int, so the cast and abs leave it unchanged.
           value = 10000000L + (long)(random.nextDouble()*90000000L); 
        
            
          
        String bankTrxId = "b" + bankCode + trxCode + sysCode + "-" + Math.abs ( (int)value );
        
         System.out.println("5-Samir>bankTrxId:" + bankTrxId); 
        
      return bankTrxId ; 
    }
    
    public static String getBankPath(){
        return "/u/oracle/bank/gmx/";
    }
    
    /**
     * Returns null, after printing the message, when the bundle or the key is missing or any other
     * exception occurs. A new loader is built on every call, so bundles that ResourceBundle cached
     * for an earlier loader are not reused.
     */
    public static String getSYItem(String name)
    {
     try
       {  
            URL[] Urls = {
                new File(getBankPath()).toURI().toURL()
                };
            URLClassLoader loader = new URLClassLoader(Urls);             
            String languageCode = new String("en");
            String countryCode = new String("US");
            bundle = ResourceBundle.getBundle("SYBillConfig",
                             new Locale (languageCode, countryCode), loader);
            return bundle.getString (name);
            
        }
        catch (Exception ex)
        {
            System.out.println("Cant load file :" + ex.getMessage());
        }
        return null;
    }
    
    /**
     * Same lookup as getSYItem but against the SYXMLBillConfig bundle, with the same null result
     * on failure.
     */
    public static String getSYXMLBillConfig (String propItem){
        try{
             URL[] Urls = {
                new File(getBankPath()).toURI().toURL()
                };
            URLClassLoader loader = new URLClassLoader(Urls);             
            String languageCode = new String("en");
            String countryCode = new String("US");
            bundle = ResourceBundle.getBundle("SYXMLBillConfig",
                             new Locale (languageCode, countryCode), loader);
            return bundle.getString(propItem);
            
        }
        catch(Exception e){
            System.out.println("Cant load file :" + e.getMessage());
            
        }
        return null;
    }
    
    /**
     * Prepends substr once per missing character, so lPad("7", 4, "0") gives "0007". A string
     * already at or above length comes back unchanged, and null or blank input gives "".
     */
    public static String lPad(String str,int length,String substr)
    {
        String newStr = str;
        if(str == null)
            return "";
        if(str.trim().length() == 0)
            return "";
        int i = 0;
        for(i = 0; i < (length - str.length()); i++)
        {
            newStr = substr + newStr;
        }
        
        return newStr;
    }
    
    /**
     * Loads the whole file, sets TOKEN_KEY and stores every property back. Other keys survive, but
     * the file's comments and key order do not. Failures are only printed, and if loading fails
     * the file is never reopened for writing.
     */
    public static void setSYItem(String token)
    {
    FileInputStream file = null;
    FileOutputStream fileoutput = null;
     try {
         file  = new FileInputStream(CommonMethodsSy.getBankPath()+"SYBillConfig_en_US.properties");
         Properties p = new Properties();   
         p.load(file);
         file.close();
         fileoutput  = new FileOutputStream(CommonMethodsSy.getBankPath()+"SYBillConfig_en_US.properties");
         p.setProperty("TOKEN_KEY",token);
         p.store(fileoutput, null);
         fileoutput.close();
     } catch (Exception e) {
     System.out.println("Cant load file :" + e.getMessage());
    }finally
    {
        try {
            if (file != null)
                file.close();
            if (fileoutput != null)
                fileoutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }
}
